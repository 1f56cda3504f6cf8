/*
 * Gives typed access to an email-update layout: a LinearLayout root holding a TextView used as the
 * update control, an EditText for the address and a TextView for an error. Both inflate overloads
 * build the tree from the layout resource and delegate to bind. bind resolves the three children
 * by ID and throws NullPointerException naming the first one that is absent. Every binding
 * returned therefore holds three non-null child views plus the root.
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

public final class LayoutUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonUpdateEmail;

  @NonNull
  public final EditText editTextUpdateEmail;

  @NonNull
  public final TextView errorEmail;

  /**
   * Private, so instances exist only through bind, after all lookups have succeeded.
   */
  private LayoutUpdateEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonUpdateEmail, @NonNull EditText editTextUpdateEmail,
      @NonNull TextView errorEmail) {
    this.rootView = rootView;
    this.buttonUpdateEmail = buttonUpdateEmail;
    this.editTextUpdateEmail = editTextUpdateEmail;
    this.errorEmail = errorEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, if given, supplies
    // only layout parameters.
    View root = inflater.inflate(R.layout.layout_update_email, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateEmailBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      id = R.id.buttonUpdateEmail;
      TextView buttonUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateEmail == null) {
        break missingId;
      }

      id = R.id.editTextUpdateEmail;
      EditText editTextUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextUpdateEmail == null) {
        break missingId;
      }

      id = R.id.errorEmail;
      TextView errorEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutUpdateEmailBinding((LinearLayout) rootView, buttonUpdateEmail,
          editTextUpdateEmail, errorEmail);
    }
    // For example, if the EditText is absent, buttonUpdateEmail is found first, id becomes
    // R.id.editTextUpdateEmail, and errorEmail is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
