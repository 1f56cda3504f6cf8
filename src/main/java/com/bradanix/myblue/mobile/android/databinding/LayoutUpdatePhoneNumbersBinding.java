/*
 * Gives typed access to a phone-number update layout: a LinearLayout root with a TextView update
 * control, two EditTexts for home and mobile numbers, and one error TextView for each. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, and calls bind. bind
 * resolves the five children by ID in a fixed order and throws at the first absent one. The
 * private constructor therefore only ever receives non-null views.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutUpdatePhoneNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonUpdatePhone;

  @NonNull
  public final EditText editTextHomePhone;

  @NonNull
  public final EditText editTextMobilePhone;

  @NonNull
  public final TextView errorHome;

  @NonNull
  public final TextView errorMobile;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private LayoutUpdatePhoneNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonUpdatePhone, @NonNull EditText editTextHomePhone,
      @NonNull EditText editTextMobilePhone, @NonNull TextView errorHome,
      @NonNull TextView errorMobile) {
    this.rootView = rootView;
    this.buttonUpdatePhone = buttonUpdatePhone;
    this.editTextHomePhone = editTextHomePhone;
    this.editTextMobilePhone = editTextMobilePhone;
    this.errorHome = errorHome;
    this.errorMobile = errorMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdatePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdatePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // parent, if present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_update_phone_numbers, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdatePhoneNumbersBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // Checks run in the order update control, home, mobile, home error, mobile error; that order
      // decides which ID a failure reports.
      id = R.id.buttonUpdatePhone;
      TextView buttonUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdatePhone == null) {
        break missingId;
      }

      id = R.id.editTextHomePhone;
      EditText editTextHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextHomePhone == null) {
        break missingId;
      }

      id = R.id.editTextMobilePhone;
      EditText editTextMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobilePhone == null) {
        break missingId;
      }

      id = R.id.errorHome;
      TextView errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }

      id = R.id.errorMobile;
      TextView errorMobile = ViewBindings.findChildViewById(rootView, id);
      if (errorMobile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutUpdatePhoneNumbersBinding((LinearLayout) rootView, buttonUpdatePhone,
          editTextHomePhone, editTextMobilePhone, errorHome, errorMobile);
    }
    // For example, with editTextMobilePhone and errorMobile both absent, the first two lookups
    // pass, and the third breaks with id set to R.id.editTextMobilePhone. That is the only name in
    // the message, and errorMobile is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
