/*
 * Binds the layout_forgot_username_password_account_verification tree, rooted at a LinearLayout,
 * to six typed views. inflate builds the tree and calls bind. bind finds five children by id and
 * reuses the root itself as secondLayout. The first absent id ends bind with a
 * NullPointerException naming it; otherwise the private constructor stores the references.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutForgotUsernamePasswordAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup ResponseRadio;

  @NonNull
  public final ImageView goBack3;

  /**
   * Typed as ListView, so the view carrying id radioGroup must be a ListView; any other type fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final ListView radioGroup;

  /**
   * The same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView sendVerificationCode;

  @NonNull
  public final TextView titleDesc1;

  private LayoutForgotUsernamePasswordAccountVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup ResponseRadio, @NonNull ImageView goBack3, @NonNull ListView radioGroup,
      @NonNull LinearLayout secondLayout, @NonNull TextView sendVerificationCode,
      @NonNull TextView titleDesc1) {
    this.rootView = rootView;
    this.ResponseRadio = ResponseRadio;
    this.goBack3 = goBack3;
    this.radioGroup = radioGroup;
    this.secondLayout = secondLayout;
    this.sendVerificationCode = sendVerificationCode;
    this.titleDesc1 = titleDesc1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a detached root with no parent layout params.
   */
  @NonNull
  public static LayoutForgotUsernamePasswordAccountVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutForgotUsernamePasswordAccountVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, not parent, before
    // it is handed to bind.
    View root = inflater.inflate(R.layout.layout_forgot_username_password_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotUsernamePasswordAccountVerificationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ResponseRadio;
      RadioGroup ResponseRadio = ViewBindings.findChildViewById(rootView, id);
      if (ResponseRadio == null) {
        break missingId;
      }

      id = R.id.goBack3;
      ImageView goBack3 = ViewBindings.findChildViewById(rootView, id);
      if (goBack3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      ListView radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root is taken by
      // cast. Because id is not updated, this step is never the one named as missing, and a
      // non-LinearLayout root throws ClassCastException at this point.
      LinearLayout secondLayout = (LinearLayout) rootView;

      id = R.id.sendVerificationCode;
      TextView sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCode == null) {
        break missingId;
      }

      id = R.id.titleDesc1;
      TextView titleDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc1 == null) {
        break missingId;
      }

      return new LayoutForgotUsernamePasswordAccountVerificationBinding((LinearLayout) rootView,
          ResponseRadio, goBack3, radioGroup, secondLayout, sendVerificationCode, titleDesc1);
    }
    // Builds the message from the id that broke out of the block, for example the full resource
    // name of goBack3 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
