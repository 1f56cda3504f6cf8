/*
 * Binds the eleven views of the layout_create_new_password layout to final fields. inflate builds
 * the tree and calls bind, which looks up ten views by id in a fixed order and takes the eleventh,
 * createPassword, from the root itself. Any lookup that returns null sends control to one error
 * path that throws with the missing id's resource name, so a returned binding never holds a null
 * field.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonChangePassword;

  /**
   * Same object as rootView: the layout's root carries this id, so bind reuses the root rather
   * than searching for it.
   */
  @NonNull
  public final LinearLayout createPassword;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final TextView forgotPasswordUserName;

  @NonNull
  public final ImageView goBack5;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pswFormat;

  @NonNull
  public final TextView pswStrength;

  @NonNull
  public final LinearLayout strengthLayout;

  private LayoutCreateNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonChangePassword, @NonNull LinearLayout createPassword,
      @NonNull EditText editTextPassword, @NonNull TextView forgotPasswordUserName,
      @NonNull ImageView goBack5, @NonNull TextView passwordError,
      @NonNull TextInputLayout passwordLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView pswFormat, @NonNull TextView pswStrength,
      @NonNull LinearLayout strengthLayout) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.createPassword = createPassword;
    this.editTextPassword = editTextPassword;
    this.forgotPasswordUserName = forgotPasswordUserName;
    this.goBack5 = goBack5;
    this.passwordError = passwordError;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.pswFormat = pswFormat;
    this.pswStrength = pswStrength;
    this.strengthLayout = strengthLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens by
    // addView, which throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below shares this block, so the first null view ends the search and later views
    // are never looked up.
    missingId: {
      id = R.id.buttonChangePassword;
      TextView buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById searches only below the root and
      // would not return the root itself. The cast sits before the remaining lookups, so a root
      // that is not a LinearLayout throws ClassCastException here even when editTextPassword and
      // the rest are missing.
      LinearLayout createPassword = (LinearLayout) rootView;

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.forgotPasswordUserName;
      TextView forgotPasswordUserName = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordUserName == null) {
        break missingId;
      }

      id = R.id.goBack5;
      ImageView goBack5 = ViewBindings.findChildViewById(rootView, id);
      if (goBack5 == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      // Typed as the Material TextInputLayout; a view with this id but another class would fail
      // the assignment's implicit cast.
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pswFormat;
      TextView pswFormat = ViewBindings.findChildViewById(rootView, id);
      if (pswFormat == null) {
        break missingId;
      }

      id = R.id.pswStrength;
      TextView pswStrength = ViewBindings.findChildViewById(rootView, id);
      if (pswStrength == null) {
        break missingId;
      }

      id = R.id.strengthLayout;
      LinearLayout strengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (strengthLayout == null) {
        break missingId;
      }

      // createPassword and the first argument are the same LinearLayout, so getRoot() and
      // createPassword return one object.
      return new LayoutCreateNewPasswordBinding((LinearLayout) rootView, buttonChangePassword,
          createPassword, editTextPassword, forgotPasswordUserName, goBack5, passwordError,
          passwordLayout, progressBar, pswFormat, pswStrength, strengthLayout);
    }
    // For example, if only strengthLayout is absent, nine lookups pass and id is
    // R.id.strengthLayout on arrival here; if buttonChangePassword is absent, control comes here
    // after the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
