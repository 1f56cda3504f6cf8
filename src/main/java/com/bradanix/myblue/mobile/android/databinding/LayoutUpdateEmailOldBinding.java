/*
 * Gives typed access to the older email-update layout. It has the same shape as the current one: a
 * LinearLayout root with a TextView update control, an EditText for the address and an error
 * TextView, under the same three IDs. inflate creates the tree from this layout's own resource,
 * optionally attaches it to a parent, and passes it to bind. bind returns a binding only if all
 * three children are found, and throws otherwise.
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

public final class LayoutUpdateEmailOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonUpdateEmail;

  @NonNull
  public final EditText editTextUpdateEmail;

  @NonNull
  public final TextView errorEmail;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LayoutUpdateEmailOldBinding(@NonNull LinearLayout rootView,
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
  public static LayoutUpdateEmailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateEmailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root, since attachToRoot is false; a non-null parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_update_email_old, parent, false);
    // If this is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateEmailOldBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutUpdateEmailOldBinding((LinearLayout) rootView, buttonUpdateEmail,
          editTextUpdateEmail, errorEmail);
    }
    // id names the first lookup that returned null. If only errorEmail is missing, two lookups
    // pass, and the message reports R.id.errorEmail by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
