/*
 * Holds typed references to the views of the layout_forgot_password_with_id_old layout, so callers
 * can reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * view tree and passes its root to bind, or they call bind on a tree that already exists. bind
 * finds each required child by resource ID and passes them all to the private constructor. The
 * instance holds nothing but these final references, and getRoot returns the top LinearLayout of
 * the hierarchy.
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

/**
 * Instances are created only through bind, so every public field points to a view that was found
 * in the tree when the binding was built.
 */
public final class LayoutForgotPasswordWithIdOldBinding implements ViewBinding {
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
   * This view is not looked up by ID: bind casts the root view itself, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Private so that only bind can create a binding, and only after every lookup has succeeded; it
   * just stores the references.
   */
  private LayoutForgotPasswordWithIdOldBinding(@NonNull LinearLayout rootView, @NonNull EditText DOB,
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
  public static LayoutForgotPasswordWithIdOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotPasswordWithIdOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always deferred here and done by hand below, because inflating with attach set to true would
    // return the parent rather than the inflated layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_forgot_password_with_id_old, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotPasswordWithIdOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // missing view. Checks run in a fixed order, so when several views are absent only the
    // earliest is reported. For example, if DOBText is absent, id holds R.id.DOBText and the
    // lookups from bradanixIdNumber onward never run.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout; the same cast root
      // also becomes rootView below.
      LinearLayout thirdLayout = (LinearLayout) rootView;

      // Reached only when all seventeen lookups returned non-null views, which is what the
      // @NonNull fields depend on.
      return new LayoutForgotPasswordWithIdOldBinding((LinearLayout) rootView, DOB, DOBText,
          bradanixIdNumber, buttonResetPassword, errorDOB, errorLastName, errorPrefix, errorSubID,
          goBack2, lastName, lastNameText, prefixEditText, prefixImage, prefixText, subIDText,
          textUserName, textViewUsername2, thirdLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and other callers fail at runtime, with no declared
    // exception, when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
