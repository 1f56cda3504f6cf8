/*
 * Inflates a layout straight into a caller-supplied parent and exposes its required TextView.
 * There is no overload without a parent: the inflated views become children of that parent, which
 * then serves as the binding's root, so getRoot() returns the caller's own ViewGroup.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutCustomEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView required;

  private LayoutCustomEditTextBinding(@NonNull View rootView, @NonNull TextView required) {
    this.rootView = rootView;
    this.required = required;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, LayoutInflater attaches the inflated
    // views to parent, so bind searches parent.
    inflater.inflate(R.layout.layout_custom_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      // rootView is kept as a plain View; no cast, so any root type is accepted.
      return new LayoutCustomEditTextBinding(rootView, required);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
