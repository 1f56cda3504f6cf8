/*
 * Holds typed references to every required view of the layout_registration_shp layout, including a
 * material TextInputLayout. inflate builds the view tree from that layout and delegates to bind,
 * and bind can also be called on an existing tree. bind resolves 25 ids one at a time in a fixed
 * order and stops at the first one that is absent. Otherwise it builds the instance through the
 * private constructor, so no instance lacks a view. The root LinearLayout is exposed both by
 * getRoot and as layoutRegistrationShp.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the private constructor; bind is the only path that creates
 * an instance.
 */
public final class LayoutRegistrationShpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the given root here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createShp;

  @NonNull
  public final TextView errorDobShp;

  @NonNull
  public final TextView errorEmailShp;

  @NonNull
  public final TextView errorPhoneShp;

  @NonNull
  public final TextView errorSSN;

  @NonNull
  public final TextView errorSec1Shp;

  @NonNull
  public final TextView errorSec2Shp;

  @NonNull
  public final TextView errorSec3Shp;

  @NonNull
  public final TextView errorUserNameShp;

  @NonNull
  public final TextView errorZipShp;

  @NonNull
  public final ImageView goBack1;

  /**
   * Not resolved by id: bind assigns the cast root itself, so this field is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRegistrationShp;

  @NonNull
  public final EditText shpDob;

  @NonNull
  public final EditText shpEmail;

  @NonNull
  public final EditText shpPhone;

  @NonNull
  public final Spinner shpQuestionOne;

  @NonNull
  public final EditText shpQuestionOneAnswer;

  @NonNull
  public final Spinner shpQuestionThree;

  @NonNull
  public final EditText shpQuestionThreeAnswer;

  @NonNull
  public final Spinner shpQuestionTwo;

  @NonNull
  public final EditText shpQuestionTwoAnswer;

  @NonNull
  public final EditText shpSsn;

  @NonNull
  public final EditText shpUserName;

  @NonNull
  public final EditText shpZip;

  /**
   * Typed as the material TextInputLayout, so the layout must declare this id on that class or a
   * subclass. It is looked up separately from shpSsn, and bind does not check how the two views
   * are nested.
   */
  @NonNull
  public final TextInputLayout ssnLayout;

  @NonNull
  public final ImageView whyWeNeed;

  /**
   * Plain assignments with no validation. The argument list in bind must keep this exact order,
   * because most neighbouring parameters are EditText or TextView, and a swapped pair would
   * compile and bind the wrong view.
   */
  private LayoutRegistrationShpBinding(@NonNull LinearLayout rootView, @NonNull TextView createShp,
      @NonNull TextView errorDobShp, @NonNull TextView errorEmailShp,
      @NonNull TextView errorPhoneShp, @NonNull TextView errorSSN, @NonNull TextView errorSec1Shp,
      @NonNull TextView errorSec2Shp, @NonNull TextView errorSec3Shp,
      @NonNull TextView errorUserNameShp, @NonNull TextView errorZipShp, @NonNull ImageView goBack1,
      @NonNull LinearLayout layoutRegistrationShp, @NonNull EditText shpDob,
      @NonNull EditText shpEmail, @NonNull EditText shpPhone, @NonNull Spinner shpQuestionOne,
      @NonNull EditText shpQuestionOneAnswer, @NonNull Spinner shpQuestionThree,
      @NonNull EditText shpQuestionThreeAnswer, @NonNull Spinner shpQuestionTwo,
      @NonNull EditText shpQuestionTwoAnswer, @NonNull EditText shpSsn,
      @NonNull EditText shpUserName, @NonNull EditText shpZip, @NonNull TextInputLayout ssnLayout,
      @NonNull ImageView whyWeNeed) {
    this.rootView = rootView;
    this.createShp = createShp;
    this.errorDobShp = errorDobShp;
    this.errorEmailShp = errorEmailShp;
    this.errorPhoneShp = errorPhoneShp;
    this.errorSSN = errorSSN;
    this.errorSec1Shp = errorSec1Shp;
    this.errorSec2Shp = errorSec2Shp;
    this.errorSec3Shp = errorSec3Shp;
    this.errorUserNameShp = errorUserNameShp;
    this.errorZipShp = errorZipShp;
    this.goBack1 = goBack1;
    this.layoutRegistrationShp = layoutRegistrationShp;
    this.shpDob = shpDob;
    this.shpEmail = shpEmail;
    this.shpPhone = shpPhone;
    this.shpQuestionOne = shpQuestionOne;
    this.shpQuestionOneAnswer = shpQuestionOneAnswer;
    this.shpQuestionThree = shpQuestionThree;
    this.shpQuestionThreeAnswer = shpQuestionThreeAnswer;
    this.shpQuestionTwo = shpQuestionTwo;
    this.shpQuestionTwoAnswer = shpQuestionTwoAnswer;
    this.shpSsn = shpSsn;
    this.shpUserName = shpUserName;
    this.shpZip = shpZip;
    this.ssnLayout = ssnLayout;
    this.whyWeNeed = whyWeNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationShpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationShpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can produce layout params suited to it.
    // Attaching stays false here so that the flag below alone decides whether the view is added.
    View root = inflater.inflate(R.layout.layout_registration_shp, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any of the 25 ids fails right
    // here.
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationShpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Before every lookup id is set to the id about to be searched, so after a break it identifies
    // the absent view. The statements after the block run only after a break, since the block
    // itself ends in a return.
    missingId: {
      id = R.id.createShp;
      // findChildViewById returns the view cast to the declared type without a check, so an id on
      // a view of another class raises ClassCastException rather than the missing-view error.
      TextView createShp = ViewBindings.findChildViewById(rootView, id);
      if (createShp == null) {
        break missingId;
      }

      id = R.id.errorDobShp;
      TextView errorDobShp = ViewBindings.findChildViewById(rootView, id);
      if (errorDobShp == null) {
        break missingId;
      }

      id = R.id.errorEmailShp;
      TextView errorEmailShp = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailShp == null) {
        break missingId;
      }

      id = R.id.errorPhoneShp;
      TextView errorPhoneShp = ViewBindings.findChildViewById(rootView, id);
      if (errorPhoneShp == null) {
        break missingId;
      }

      id = R.id.errorSSN;
      TextView errorSSN = ViewBindings.findChildViewById(rootView, id);
      if (errorSSN == null) {
        break missingId;
      }

      id = R.id.errorSec1Shp;
      TextView errorSec1Shp = ViewBindings.findChildViewById(rootView, id);
      if (errorSec1Shp == null) {
        break missingId;
      }

      id = R.id.errorSec2Shp;
      TextView errorSec2Shp = ViewBindings.findChildViewById(rootView, id);
      if (errorSec2Shp == null) {
        break missingId;
      }

      id = R.id.errorSec3Shp;
      TextView errorSec3Shp = ViewBindings.findChildViewById(rootView, id);
      if (errorSec3Shp == null) {
        break missingId;
      }

      id = R.id.errorUserNameShp;
      TextView errorUserNameShp = ViewBindings.findChildViewById(rootView, id);
      if (errorUserNameShp == null) {
        break missingId;
      }

      id = R.id.errorZipShp;
      TextView errorZipShp = ViewBindings.findChildViewById(rootView, id);
      if (errorZipShp == null) {
        break missingId;
      }

      id = R.id.goBack1;
      ImageView goBack1 = ViewBindings.findChildViewById(rootView, id);
      if (goBack1 == null) {
        break missingId;
      }

      // The cast sits between goBack1 and shpDob. A root of another type therefore fails here with
      // ClassCastException, unless one of the eleven ids checked before it is already absent.
      LinearLayout layoutRegistrationShp = (LinearLayout) rootView;

      id = R.id.shpDob;
      EditText shpDob = ViewBindings.findChildViewById(rootView, id);
      if (shpDob == null) {
        break missingId;
      }

      id = R.id.shpEmail;
      EditText shpEmail = ViewBindings.findChildViewById(rootView, id);
      if (shpEmail == null) {
        break missingId;
      }

      id = R.id.shpPhone;
      EditText shpPhone = ViewBindings.findChildViewById(rootView, id);
      if (shpPhone == null) {
        break missingId;
      }

      id = R.id.shpQuestionOne;
      Spinner shpQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (shpQuestionOne == null) {
        break missingId;
      }

      id = R.id.shpQuestionOneAnswer;
      EditText shpQuestionOneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (shpQuestionOneAnswer == null) {
        break missingId;
      }

      id = R.id.shpQuestionThree;
      Spinner shpQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (shpQuestionThree == null) {
        break missingId;
      }

      id = R.id.shpQuestionThreeAnswer;
      EditText shpQuestionThreeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (shpQuestionThreeAnswer == null) {
        break missingId;
      }

      id = R.id.shpQuestionTwo;
      Spinner shpQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (shpQuestionTwo == null) {
        break missingId;
      }

      id = R.id.shpQuestionTwoAnswer;
      EditText shpQuestionTwoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (shpQuestionTwoAnswer == null) {
        break missingId;
      }

      id = R.id.shpSsn;
      EditText shpSsn = ViewBindings.findChildViewById(rootView, id);
      if (shpSsn == null) {
        break missingId;
      }

      id = R.id.shpUserName;
      EditText shpUserName = ViewBindings.findChildViewById(rootView, id);
      if (shpUserName == null) {
        break missingId;
      }

      id = R.id.shpZip;
      EditText shpZip = ViewBindings.findChildViewById(rootView, id);
      if (shpZip == null) {
        break missingId;
      }

      id = R.id.ssnLayout;
      // If the layout puts this id on a plain view that is not a TextInputLayout, the unchecked
      // cast fails here even though the id exists.
      TextInputLayout ssnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnLayout == null) {
        break missingId;
      }

      id = R.id.whyWeNeed;
      ImageView whyWeNeed = ViewBindings.findChildViewById(rootView, id);
      if (whyWeNeed == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view. The root is cast once more for the
      // rootView argument, so it and layoutRegistrationShp are the same object.
      return new LayoutRegistrationShpBinding((LinearLayout) rootView, createShp, errorDobShp,
          errorEmailShp, errorPhoneShp, errorSSN, errorSec1Shp, errorSec2Shp, errorSec3Shp,
          errorUserNameShp, errorZipShp, goBack1, layoutRegistrationShp, shpDob, shpEmail, shpPhone,
          shpQuestionOne, shpQuestionOneAnswer, shpQuestionThree, shpQuestionThreeAnswer,
          shpQuestionTwo, shpQuestionTwoAnswer, shpSsn, shpUserName, shpZip, ssnLayout, whyWeNeed);
    }
    // Converts the numeric id into its resource name. For example, an absent shpSsn stops the
    // block after shpQuestionTwoAnswer, and the name ends in id/shpSsn.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id in lookup order; ids after it are never examined in this
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
