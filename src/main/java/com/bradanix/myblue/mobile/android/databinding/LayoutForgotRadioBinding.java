/*
 * Binds the layout_forgot_radio layout, whose root is a LinearLayout holding one required
 * RadioButton. inflate builds the view tree and passes its root to bind, which finds radioButton
 * by ID and builds the binding; getRoot returns the LinearLayout root.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutForgotRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  private LayoutForgotRadioBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgotRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflater returns the inflated root rather than
    // parent, since bind casts that root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_forgot_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotRadioBinding bind(@NonNull View rootView) {
    // With only one required view no labelled block is needed: a null result throws at once, with
    // R.id.radioButton's resource name in the message.
    RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radioButton);
    if (radioButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.radioButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutForgotRadioBinding((LinearLayout) rootView, radioButton);
  }
}
