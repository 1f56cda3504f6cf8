/*
 * Inflates a layout into a caller-supplied parent and binds its required TextView. The parent, not
 * a new inflated view, becomes the binding's root, so getRoot() returns the caller's ViewGroup and
 * the inflated views already sit inside it.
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

public final class LayoutCustomSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView required;

  private LayoutCustomSwitchBinding(@NonNull View rootView, @NonNull TextView required) {
    this.rootView = rootView;
    this.required = required;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent because a non-null root is given without attachToRoot.
    inflater.inflate(R.layout.layout_custom_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      return new LayoutCustomSwitchBinding(rootView, required);
    }
    // Only reached when required is absent, so the message always names R.id.required.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
