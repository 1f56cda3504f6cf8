/*
 * Wraps the views of the layout_registration_local layout in one object with a typed, final field
 * for each view. Callers get an instance from inflate, which inflates that layout and hands the
 * root to bind, or by calling bind on a view tree they already have. bind looks up every required
 * id in a fixed order and fails on the first one that is absent. Otherwise it passes all the found
 * views to the private constructor, so any instance holds a complete set. getRoot returns the top
 * LinearLayout, which is also exposed as layoutRegistrationLocal.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * Instances are immutable: the private constructor sets every field once, and no method replaces a
 * view after bind.
 */
public final class LayoutRegistrationLocalBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind always fills it with the root view it was
   * given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createLocal;

  @NonNull
  public final TextView errorDOB;

  @NonNull
  public final TextView errorEmail;

  @NonNull
  public final TextView errorId;

  @NonNull
  public final TextView errorPhone;

  @NonNull
  public final TextView errorSec1;

  @NonNull
  public final TextView errorSec2;

  @NonNull
  public final TextView errorSec3;

  @NonNull
  public final TextView errorUserName;

  @NonNull
  public final TextView errorZIP;

  @NonNull
  public final ImageView goBack2;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout layoutRegistrationLocal;

  @NonNull
  public final EditText localDob;

  @NonNull
  public final EditText localEmail;

  @NonNull
  public final EditText localId;

  @NonNull
  public final EditText localPhone;

  @NonNull
  public final EditText localUserName;

  @NonNull
  public final EditText localZip;

  /**
   * Each of the three Spinner fields is bound next to an EditText with a matching name; the
   * binding only stores them and attaches no adapter or listener.
   */
  @NonNull
  public final Spinner questionOne;

  @NonNull
  public final EditText questionOneAnswer;

  @NonNull
  public final Spinner questionThree;

  @NonNull
  public final EditText questionThreeAnswer;

  @NonNull
  public final Spinner questionTwo;

  @NonNull
  public final EditText questionTwoAnswer;

  /**
   * Stores each argument unchanged, with no null checks. The parameter order must match the
   * argument list in bind, because many neighbouring parameters share a type and a swapped pair
   * would still compile.
   */
  private LayoutRegistrationLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView createLocal,
      @NonNull TextView errorDOB, @NonNull TextView errorEmail, @NonNull TextView errorId,
      @NonNull TextView errorPhone, @NonNull TextView errorSec1, @NonNull TextView errorSec2,
      @NonNull TextView errorSec3, @NonNull TextView errorUserName, @NonNull TextView errorZIP,
      @NonNull ImageView goBack2, @NonNull LinearLayout layoutRegistrationLocal,
      @NonNull EditText localDob, @NonNull EditText localEmail, @NonNull EditText localId,
      @NonNull EditText localPhone, @NonNull EditText localUserName, @NonNull EditText localZip,
      @NonNull Spinner questionOne, @NonNull EditText questionOneAnswer,
      @NonNull Spinner questionThree, @NonNull EditText questionThreeAnswer,
      @NonNull Spinner questionTwo, @NonNull EditText questionTwoAnswer) {
    this.rootView = rootView;
    this.createLocal = createLocal;
    this.errorDOB = errorDOB;
    this.errorEmail = errorEmail;
    this.errorId = errorId;
    this.errorPhone = errorPhone;
    this.errorSec1 = errorSec1;
    this.errorSec2 = errorSec2;
    this.errorSec3 = errorSec3;
    this.errorUserName = errorUserName;
    this.errorZIP = errorZIP;
    this.goBack2 = goBack2;
    this.layoutRegistrationLocal = layoutRegistrationLocal;
    this.localDob = localDob;
    this.localEmail = localEmail;
    this.localId = localId;
    this.localPhone = localPhone;
    this.localUserName = localUserName;
    this.localZip = localZip;
    this.questionOne = questionOne;
    this.questionOneAnswer = questionOneAnswer;
    this.questionThree = questionThree;
    this.questionThreeAnswer = questionThreeAnswer;
    this.questionTwo = questionTwo;
    this.questionTwoAnswer = questionTwoAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so LayoutInflater can build matching layout params. Attach is kept
    // false so that attaching happens below, under the caller's flag.
    View root = inflater.inflate(R.layout.layout_registration_local, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any required id fails here with the
    // NullPointerException built at the end of bind.
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationLocalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so at any break it holds exactly the id that was not
    // found. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.createLocal;
      // findChildViewById casts to the declared type without checking, so a view with this id but
      // another class raises ClassCastException here, not the missing-view error.
      TextView createLocal = ViewBindings.findChildViewById(rootView, id);
      if (createLocal == null) {
        break missingId;
      }

      id = R.id.errorDOB;
      TextView errorDOB = ViewBindings.findChildViewById(rootView, id);
      if (errorDOB == null) {
        break missingId;
      }

      id = R.id.errorEmail;
      TextView errorEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorEmail == null) {
        break missingId;
      }

      id = R.id.errorId;
      TextView errorId = ViewBindings.findChildViewById(rootView, id);
      if (errorId == null) {
        break missingId;
      }

      id = R.id.errorPhone;
      TextView errorPhone = ViewBindings.findChildViewById(rootView, id);
      if (errorPhone == null) {
        break missingId;
      }

      id = R.id.errorSec1;
      TextView errorSec1 = ViewBindings.findChildViewById(rootView, id);
      if (errorSec1 == null) {
        break missingId;
      }

      id = R.id.errorSec2;
      TextView errorSec2 = ViewBindings.findChildViewById(rootView, id);
      if (errorSec2 == null) {
        break missingId;
      }

      id = R.id.errorSec3;
      TextView errorSec3 = ViewBindings.findChildViewById(rootView, id);
      if (errorSec3 == null) {
        break missingId;
      }

      id = R.id.errorUserName;
      TextView errorUserName = ViewBindings.findChildViewById(rootView, id);
      if (errorUserName == null) {
        break missingId;
      }

      id = R.id.errorZIP;
      TextView errorZIP = ViewBindings.findChildViewById(rootView, id);
      if (errorZIP == null) {
        break missingId;
      }

      id = R.id.goBack2;
      ImageView goBack2 = ViewBindings.findChildViewById(rootView, id);
      if (goBack2 == null) {
        break missingId;
      }

      // The root is cast here, between goBack2 and localDob. A root that is not a LinearLayout
      // throws ClassCastException before the later ids are checked, but an absent id among the
      // earlier ones is still reported first.
      LinearLayout layoutRegistrationLocal = (LinearLayout) rootView;

      id = R.id.localDob;
      EditText localDob = ViewBindings.findChildViewById(rootView, id);
      if (localDob == null) {
        break missingId;
      }

      id = R.id.localEmail;
      EditText localEmail = ViewBindings.findChildViewById(rootView, id);
      if (localEmail == null) {
        break missingId;
      }

      id = R.id.localId;
      EditText localId = ViewBindings.findChildViewById(rootView, id);
      if (localId == null) {
        break missingId;
      }

      id = R.id.localPhone;
      EditText localPhone = ViewBindings.findChildViewById(rootView, id);
      if (localPhone == null) {
        break missingId;
      }

      id = R.id.localUserName;
      EditText localUserName = ViewBindings.findChildViewById(rootView, id);
      if (localUserName == null) {
        break missingId;
      }

      id = R.id.localZip;
      EditText localZip = ViewBindings.findChildViewById(rootView, id);
      if (localZip == null) {
        break missingId;
      }

      id = R.id.questionOne;
      Spinner questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.questionOneAnswer;
      EditText questionOneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionOneAnswer == null) {
        break missingId;
      }

      id = R.id.questionThree;
      Spinner questionThree = ViewBindings.findChildViewById(rootView, id);
      if (questionThree == null) {
        break missingId;
      }

      id = R.id.questionThreeAnswer;
      EditText questionThreeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionThreeAnswer == null) {
        break missingId;
      }

      id = R.id.questionTwo;
      Spinner questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.questionTwoAnswer;
      EditText questionTwoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionTwoAnswer == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is cast again for the rootView
      // argument, so both root fields point to the same object.
      return new LayoutRegistrationLocalBinding((LinearLayout) rootView, createLocal, errorDOB,
          errorEmail, errorId, errorPhone, errorSec1, errorSec2, errorSec3, errorUserName,
          errorZIP, goBack2, layoutRegistrationLocal, localDob, localEmail, localId, localPhone,
          localUserName, localZip, questionOne, questionOneAnswer, questionThree,
          questionThreeAnswer, questionTwo, questionTwoAnswer);
    }
    // Turns the numeric id into its full resource name. For example, if errorEmail was the first
    // absent view, the name ends in id/errorEmail, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported; ids after it are never checked in this
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
