/*
 * Gives typed access to a verification-code layout: a LinearLayout root containing an EditText for
 * the code, several TextViews for actions, labels and errors, an ImageView, and a nested
 * LinearLayout. The inflate overloads build the tree from the layout resource and pass it to bind.
 * bind resolves eleven children by ID in a fixed order and throws at the first one absent. The
 * enterCodeLayout field is not found by lookup; it is the root itself. So a returned binding has
 * twelve non-null view fields, two of which refer to the same root object.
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

public final class LayoutVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(): bind assigns the root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout enterCodeLayout;

  @NonNull
  public final TextView errorVerificationCode;

  /**
   * Unlike enterCodeLayout, this LinearLayout is found by ID under the root, so it is a separate
   * view.
   */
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

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final TextView verificationCodeError;

  @NonNull
  public final TextView verifyCode;

  /**
   * Private; bind calls it only after all eleven lookups have returned non-null views.
   */
  private LayoutVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enterCodeLayout, @NonNull TextView errorVerificationCode,
      @NonNull LinearLayout forgotPasswordLayout, @NonNull ImageView goBack4,
      @NonNull TextView gotoForgotPassword, @NonNull TextView gotoLogin, @NonNull TextView pleaseText,
      @NonNull TextView resendCode, @NonNull TextView userName, @NonNull EditText verificationCode,
      @NonNull TextView verificationCodeError, @NonNull TextView verifyCode) {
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

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts; a
    // non-null parent is used only to build layout parameters for it.
    View root = inflater.inflate(R.layout.layout_verify_code, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCodeBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // This needs no null check because it is a cast of the root, not a lookup, so it can never
      // break out. It runs before any ID is assigned; a root that is not a LinearLayout throws
      // ClassCastException here, before any child is searched.
      LinearLayout enterCodeLayout = (LinearLayout) rootView;

      // From here the eleven lookups run in the order they are listed. That order alone decides
      // which ID is reported when several children are missing.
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

      // The second cast repeats the check made for enterCodeLayout, so it passes whenever
      // execution reaches this point.
      return new LayoutVerifyCodeBinding((LinearLayout) rootView, enterCodeLayout,
          errorVerificationCode, forgotPasswordLayout, goBack4, gotoForgotPassword, gotoLogin,
          pleaseText, resendCode, userName, verificationCode, verificationCodeError, verifyCode);
    }
    // id holds the ID of the first lookup that returned null. For example, if userName and
    // verifyCode are both absent, seven lookups pass and the eighth breaks with id set to
    // R.id.userName. verifyCode is never searched, and only userName appears in the message, by
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
