/*
 * Wraps the verification-code screen layout so callers get typed references to its views instead
 * of looking them up by ID. Callers create an instance through either inflate overload or through
 * bind, and both routes end in bind. bind casts the root to LinearLayout, then resolves eleven
 * required children in a fixed order and builds the binding only when every lookup succeeds. The
 * first child that is not found stops the process with a NullPointerException that names its
 * resource. Every field is final and set once, so a binding keeps pointing at the same view
 * objects for its whole life.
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
 * The private constructor means bind is the only place an instance is created. Every public field
 * is therefore a view that bind actually found under the root.
 */
public final class LayoutVerifyCodeOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a separate child. bind passes the same cast object as both
   * rootView and enterCodeLayout, so changing one changes the other.
   */
  @NonNull
  public final LinearLayout enterCodeLayout;

  @NonNull
  public final TextView errorVerificationCode;

  @NonNull
  public final LinearLayout forgotPasswordLayout;

  @NonNull
  public final ImageView goBack4;

  @NonNull
  public final TextView gotoForgotPassword;

  @NonNull
  public final TextView gotoLogin;

  @NonNull
  public final TextView pleaseText;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView userName;

  /**
   * This is the only EditText among the bound views. Callers read the entered code from it
   * directly, because the binding holds no copy of the text.
   */
  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final TextView verificationCodeError;

  @NonNull
  public final TextView verifyCode;

  private LayoutVerifyCodeOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enterCodeLayout, @NonNull TextView errorVerificationCode,
      @NonNull LinearLayout forgotPasswordLayout, @NonNull ImageView goBack4,
      @NonNull TextView gotoForgotPassword, @NonNull TextView gotoLogin,
      @NonNull TextView pleaseText, @NonNull TextView resendCode, @NonNull TextView userName,
      @NonNull EditText verificationCode, @NonNull TextView verificationCodeError,
      @NonNull TextView verifyCode) {
    this.rootView = rootView;
    this.enterCodeLayout = enterCodeLayout;
    this.errorVerificationCode = errorVerificationCode;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.goBack4 = goBack4;
    this.gotoForgotPassword = gotoForgotPassword;
    this.gotoLogin = gotoLogin;
    this.pleaseText = pleaseText;
    this.resendCode = resendCode;
    this.userName = userName;
    this.verificationCode = verificationCode;
    this.verificationCodeError = verificationCodeError;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root therefore gets no layout params from
   * a container, and the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutVerifyCodeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyCodeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually below. The parent is still used to generate
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_verify_code_old, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCodeOldBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Only a full pass
    // reaches the return.
    missingId: {
      // The cast runs before any child lookup. A root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view message.
      LinearLayout enterCodeLayout = (LinearLayout) rootView;

      id = R.id.errorVerificationCode;
      TextView errorVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (errorVerificationCode == null) {
        break missingId;
      }

      id = R.id.forgotPasswordLayout;
      LinearLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.goBack4;
      ImageView goBack4 = ViewBindings.findChildViewById(rootView, id);
      if (goBack4 == null) {
        break missingId;
      }

      id = R.id.gotoForgotPassword;
      TextView gotoForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (gotoForgotPassword == null) {
        break missingId;
      }

      id = R.id.gotoLogin;
      TextView gotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (gotoLogin == null) {
        break missingId;
      }

      id = R.id.pleaseText;
      TextView pleaseText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseText == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      EditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verificationCodeError;
      TextView verificationCodeError = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeError == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      TextView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      return new LayoutVerifyCodeOldBinding((LinearLayout) rootView, enterCodeLayout,
          errorVerificationCode, forgotPasswordLayout, goBack4, gotoForgotPassword, gotoLogin,
          pleaseText, resendCode, userName, verificationCode, verificationCodeError, verifyCode);
    }
    // id still holds the last ID that was tried. For example, if userName is found but
    // verificationCode is not, id equals R.id.verificationCode when control lands here.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
