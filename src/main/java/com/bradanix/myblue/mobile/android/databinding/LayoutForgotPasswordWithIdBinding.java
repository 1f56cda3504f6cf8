/*
 * Binds R.layout.layout_forgot_password_with_id, whose root is a LinearLayout, to four EditTexts,
 * eleven TextViews and two ImageViews found by id, plus thirdLayout. inflate inflates that layout
 * and hands the root to bind. bind checks the seventeen child ids in a fixed order and constructs
 * the binding through the private constructor when all are found. If one is missing, it throws a
 * NullPointerException naming the first missing id. thirdLayout is the root itself rather than a
 * searched child, so it and getRoot() return the same object.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutForgotPasswordWithIdBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); it is the same object as thirdLayout, since bind passes the
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText DOB;

  @NonNull
  public final TextView DOBText;

  @NonNull
  public final EditText bradanixIdNumber;

  @NonNull
  public final TextView buttonResetPassword;

  @NonNull
  public final TextView errorDOB;

  @NonNull
  public final TextView errorLastName;

  @NonNull
  public final TextView errorPrefix;

  @NonNull
  public final TextView errorSubID;

  @NonNull
  public final ImageView goBack2;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final EditText prefixEditText;

  @NonNull
  public final ImageView prefixImage;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView subIDText;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textViewUsername2;

  /**
   * Never looked up: bind assigns the cast root here, so it must not be treated as a separate
   * child when the layout changes.
   */
  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Only bind calls this. Eleven parameters are TextViews and four are EditTexts, so misplacing an
   * argument of the same type compiles but binds the wrong view. Each new view needs its field,
   * parameter, assignment, lookup and argument kept at matching positions.
   */
  private LayoutForgotPasswordWithIdBinding(@NonNull LinearLayout rootView, @NonNull EditText DOB,
      @NonNull TextView DOBText, @NonNull EditText bradanixIdNumber,
      @NonNull TextView buttonResetPassword, @NonNull TextView errorDOB,
      @NonNull TextView errorLastName, @NonNull TextView errorPrefix, @NonNull TextView errorSubID,
      @NonNull ImageView goBack2, @NonNull EditText lastName, @NonNull TextView lastNameText,
      @NonNull EditText prefixEditText, @NonNull ImageView prefixImage,
      @NonNull TextView prefixText, @NonNull TextView subIDText, @NonNull TextView textUserName,
      @NonNull TextView textViewUsername2, @NonNull LinearLayout thirdLayout) {
    this.rootView = rootView;
    this.DOB = DOB;
    this.DOBText = DOBText;
    this.bradanixIdNumber = bradanixIdNumber;
    this.buttonResetPassword = buttonResetPassword;
    this.errorDOB = errorDOB;
    this.errorLastName = errorLastName;
    this.errorPrefix = errorPrefix;
    this.errorSubID = errorSubID;
    this.goBack2 = goBack2;
    this.lastName = lastName;
    this.lastNameText = lastNameText;
    this.prefixEditText = prefixEditText;
    this.prefixImage = prefixImage;
    this.prefixText = prefixText;
    this.subIDText = subIDText;
    this.textUserName = textUserName;
    this.textViewUsername2 = textViewUsername2;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgotPasswordWithIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so the caller
    // receives a detached tree to attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotPasswordWithIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while requesting no attachment lets the inflater use the parent for
    // layout parameters and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.layout_forgot_password_with_id, parent, false);
    // When true, parent must be non-null because addView is called on it directly; the root is
    // attached before bind validates any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotPasswordWithIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each null lookup breaks out of this block with id holding the missing view's id, so only the
    // first absent view is reported. For example, if errorDOB and errorSubID were both missing,
    // the message would name errorDOB, which is looked up earlier.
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

      id = R.id.buttonResetPassword;
      TextView buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.errorDOB;
      TextView errorDOB = ViewBindings.findChildViewById(rootView, id);
      if (errorDOB == null) {
        break missingId;
      }

      id = R.id.errorLastName;
      TextView errorLastName = ViewBindings.findChildViewById(rootView, id);
      if (errorLastName == null) {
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

      id = R.id.goBack2;
      ImageView goBack2 = ViewBindings.findChildViewById(rootView, id);
      if (goBack2 == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextView lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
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

      id = R.id.subIDText;
      TextView subIDText = ViewBindings.findChildViewById(rootView, id);
      if (subIDText == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textViewUsername2;
      TextView textViewUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername2 == null) {
        break missingId;
      }

      // Assigned only after all seventeen lookups succeed, so a root of the wrong type is detected
      // here, as a ClassCastException, rather than as a missing view.
      LinearLayout thirdLayout = (LinearLayout) rootView;

      // Argument order must match the constructor's parameters exactly; rootView and thirdLayout
      // receive the same LinearLayout.
      return new LayoutForgotPasswordWithIdBinding((LinearLayout) rootView, DOB, DOBText,
          bradanixIdNumber, buttonResetPassword, errorDOB, errorLastName, errorPrefix, errorSubID,
          goBack2, lastName, lastNameText, prefixEditText, prefixImage, prefixText, subIDText,
          textUserName, textViewUsername2, thirdLayout);
    }
    // Reached only by a break; getResourceName expands the failing id into its full resource name
    // so the exception identifies which child the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
