/*
 * Holds typed references to the views of the layout_forgot_username layout, whose root is a
 * ScrollView. inflate creates the tree and passes it to bind, which finds each of the twenty-one
 * required descendants by ID and hands them, with the root, to the private constructor. Besides
 * the EditText inputs and their label and error TextViews, the binding exposes container views
 * such as frameLayout, mainLayout, parentLayout and yesNoButtons. getRoot returns the ScrollView;
 * the instance keeps no other state.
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
 * Unlike the forgot-password binding, the root here is not one of the public fields: every public
 * field comes from an ID lookup, and the root is reachable only through getRoot().
 */
public final class LayoutForgotUsernameBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts to that type, so a layout whose root is some other
   * class fails inside bind instead of later.
   */
  @NonNull
  private final ScrollView rootView;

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

  /**
   * Typed as LinearLayout rather than as a button widget, as is yesButton, so without a cast
   * callers get only View and LinearLayout methods on it.
   */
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
   * Private so that only bind can create an instance, after all twenty-one lookups have succeeded;
   * it only stores the references.
   */
  private LayoutForgotUsernameBinding(@NonNull ScrollView rootView, @NonNull EditText DOB,
      @NonNull TextView DOBText, @NonNull EditText bradanixIdNumber, @NonNull TextView errorDOB,
      @NonNull TextView errorFirstName, @NonNull TextView errorPrefix, @NonNull TextView errorSubID,
      @NonNull EditText firstName, @NonNull TextView firstNameText,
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Attaching is deferred so
    // that the call returns the inflated ScrollView rather than parent, which bind then casts.
    View root = inflater.inflate(R.layout.layout_forgot_username, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotUsernameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup, so breaking out leaves id on the first missing view and
    // the later lookups are skipped. For example, if firstName and titleQuestion are both absent,
    // the block stops at firstName and only R.id.firstName is reported. Checks follow the fixed
    // order shown, so reordering them changes which ID the error names when several are missing.
    missingId: {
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

      // Reached only when every lookup returned a non-null view. The cast throws
      // ClassCastException if the layout's root is not a ScrollView.
      return new LayoutForgotUsernameBinding((ScrollView) rootView, DOB, DOBText, bradanixIdNumber,
          errorDOB, errorFirstName, errorPrefix, errorSubID, firstName, firstNameText, frameLayout,
          mainLayout, noButton, parentLayout, prefixEditText, prefixImage, prefixText,
          retrieveUsername, subIDText, titleQuestion, yesButton, yesNoButtons);
    }
    // Reached only by a break. getResourceName expands the numeric id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException if the ID is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
