/*
 * Binds the layout_forgot_username_old view tree, whose root is a ScrollView, to twenty-one typed
 * child views. Both inflate overloads build the tree and pass it to bind. bind looks up each child
 * by id and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it hands every reference to the private constructor. A finished instance therefore
 * holds a non-null view in every public field, all from the same tree, so callers read fields
 * instead of searching the tree again.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * The constructor is private, so instances come only from bind, which rejects a tree lacking any
 * of the ids.
 */
public final class LayoutForgotUsernameOldBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which fixes the root's type as ScrollView for callers.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, final and set once by the constructor from the result of the
   * matching lookup in bind.
   */
  @NonNull
  public final EditText DOB;

  @NonNull
  public final TextView DOBText;

  @NonNull
  public final EditText bradanixIdNumber;

  @NonNull
  public final TextView errorDOB;

  @NonNull
  public final TextView errorFirstName;

  @NonNull
  public final TextView errorPrefix;

  @NonNull
  public final TextView errorSubID;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noButton;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final EditText prefixEditText;

  @NonNull
  public final ImageView prefixImage;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView retrieveUsername;

  @NonNull
  public final TextView subIDText;

  @NonNull
  public final TextView titleQuestion;

  @NonNull
  public final LinearLayout yesButton;

  @NonNull
  public final LinearLayout yesNoButtons;

  /**
   * Stores the references without checking them; the non-null promise of the fields rests on bind
   * being the only caller.
   */
  private LayoutForgotUsernameOldBinding(@NonNull ScrollView rootView, @NonNull EditText DOB,
      @NonNull TextView DOBText, @NonNull EditText bradanixIdNumber, @NonNull TextView errorDOB,
      @NonNull TextView errorFirstName, @NonNull TextView errorPrefix,
      @NonNull TextView errorSubID, @NonNull EditText firstName, @NonNull TextView firstNameText,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout noButton, @NonNull RelativeLayout parentLayout,
      @NonNull EditText prefixEditText, @NonNull ImageView prefixImage,
      @NonNull TextView prefixText, @NonNull TextView retrieveUsername,
      @NonNull TextView subIDText, @NonNull TextView titleQuestion,
      @NonNull LinearLayout yesButton, @NonNull LinearLayout yesNoButtons) {
    this.rootView = rootView;
    this.DOB = DOB;
    this.DOBText = DOBText;
    this.bradanixIdNumber = bradanixIdNumber;
    this.errorDOB = errorDOB;
    this.errorFirstName = errorFirstName;
    this.errorPrefix = errorPrefix;
    this.errorSubID = errorSubID;
    this.firstName = firstName;
    this.firstNameText = firstNameText;
    this.frameLayout = frameLayout;
    this.mainLayout = mainLayout;
    this.noButton = noButton;
    this.parentLayout = parentLayout;
    this.prefixEditText = prefixEditText;
    this.prefixImage = prefixImage;
    this.prefixText = prefixText;
    this.retrieveUsername = retrieveUsername;
    this.subIDText = subIDText;
    this.titleQuestion = titleQuestion;
    this.yesButton = yesButton;
    this.yesNoButtons = yesNoButtons;
  }

  /**
   * Returns the exact view bind was given, already cast to ScrollView there.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without parent layout params and is not
   * added to any container.
   */
  @NonNull
  public static LayoutForgotUsernameOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works in two steps: inflate detached, then optionally attach by hand. If attachToParent is
   * true while parent is null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutForgotUsernameOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_forgot_username_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the twenty-one ids; the cast to ScrollView happens
   * only after every lookup succeeds, so a wrong root type surfaces as ClassCastException, not as
   * a missing id.
   */
  @NonNull
  public static LayoutForgotUsernameOldBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if errorDOB and yesButton were both absent,
      // the block exits at errorDOB and only that id appears in the message.
      id = R.id.DOB;
      EditText DOB = ViewBindings.findChildViewById(rootView, id);
      if (DOB == null) {
        break missingId;
      }

      id = R.id.DOBText;
      TextView DOBText = ViewBindings.findChildViewById(rootView, id);
      if (DOBText == null) {
        break missingId;
      }

      id = R.id.bradanixIdNumber;
      EditText bradanixIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (bradanixIdNumber == null) {
        break missingId;
      }

      id = R.id.errorDOB;
      TextView errorDOB = ViewBindings.findChildViewById(rootView, id);
      if (errorDOB == null) {
        break missingId;
      }

      id = R.id.errorFirstName;
      TextView errorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (errorFirstName == null) {
        break missingId;
      }

      id = R.id.errorPrefix;
      TextView errorPrefix = ViewBindings.findChildViewById(rootView, id);
      if (errorPrefix == null) {
        break missingId;
      }

      id = R.id.errorSubID;
      TextView errorSubID = ViewBindings.findChildViewById(rootView, id);
      if (errorSubID == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noButton;
      LinearLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.prefixEditText;
      EditText prefixEditText = ViewBindings.findChildViewById(rootView, id);
      if (prefixEditText == null) {
        break missingId;
      }

      id = R.id.prefixImage;
      ImageView prefixImage = ViewBindings.findChildViewById(rootView, id);
      if (prefixImage == null) {
        break missingId;
      }

      id = R.id.prefixText;
      TextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.id.retrieveUsername;
      TextView retrieveUsername = ViewBindings.findChildViewById(rootView, id);
      if (retrieveUsername == null) {
        break missingId;
      }

      id = R.id.subIDText;
      TextView subIDText = ViewBindings.findChildViewById(rootView, id);
      if (subIDText == null) {
        break missingId;
      }

      id = R.id.titleQuestion;
      TextView titleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestion == null) {
        break missingId;
      }

      id = R.id.yesButton;
      LinearLayout yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.yesNoButtons;
      LinearLayout yesNoButtons = ViewBindings.findChildViewById(rootView, id);
      if (yesNoButtons == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type TextView
      // or EditText, so swapping two of them would still compile but would bind the wrong views.
      return new LayoutForgotUsernameOldBinding((ScrollView) rootView, DOB, DOBText,
          bradanixIdNumber, errorDOB, errorFirstName, errorPrefix, errorSubID, firstName,
          firstNameText, frameLayout, mainLayout, noButton, parentLayout, prefixEditText,
          prefixImage, prefixText, retrieveUsername, subIDText, titleQuestion, yesButton,
          yesNoButtons);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // itself throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception, never a null result, so callers get either a complete binding or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
