/*
 * Binds the layout_forgot_username_password_account_verification_old tree, rooted at a
 * LinearLayout, to six typed views. inflate creates the tree detached, optionally adds it to a
 * parent, and passes it to bind. bind resolves five ids below the root and uses the root as
 * secondLayout. It then either constructs the binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class LayoutForgotUsernamePasswordAccountVerificationOldBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup ResponseRadio;

  @NonNull
  public final ImageView goBack3;

  /**
   * Declared as ListView, so the view with id radioGroup in this layout has to be a ListView or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ListView radioGroup;

  /**
   * Refers to the root LinearLayout itself, not to a child, so it is always the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView sendVerificationCode;

  @NonNull
  public final TextView titleDesc1;

  private LayoutForgotUsernamePasswordAccountVerificationOldBinding(
      @NonNull LinearLayout rootView, @NonNull RadioGroup ResponseRadio,
      @NonNull ImageView goBack3, @NonNull ListView radioGroup,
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
   * Uses a null parent and false, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static LayoutForgotUsernamePasswordAccountVerificationOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static LayoutForgotUsernamePasswordAccountVerificationOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root; a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_forgot_username_password_account_verification_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Only a full set of the five child ids yields an instance; the order of the checks sets which
   * id the message names when several are absent.
   */
  @NonNull
  public static LayoutForgotUsernamePasswordAccountVerificationOldBinding bind(
      @NonNull View rootView) {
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

      // The lookup helper never matches the root itself, so the root is cast instead. id keeps the
      // previous value, radioGroup, but that only matters if a later lookup fails, and those
      // reassign id first.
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

      return new LayoutForgotUsernamePasswordAccountVerificationOldBinding(
          (LinearLayout) rootView, ResponseRadio, goBack3, radioGroup, secondLayout,
          sendVerificationCode, titleDesc1);
    }
    // getResourceName expands the failing id into its full resource name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
