/*
 * Inflates a layout into a caller-supplied parent and binds its two RadioButtons, no and yes.
 * inflate requires a parent because the views are added to it and the parent itself becomes the
 * binding's root; bind then finds both buttons under it, no first, and throws naming the id of the
 * first one missing.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutCustomRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioButton yes;

  private LayoutCustomRadioButtonBinding(@NonNull View rootView, @NonNull RadioButton no,
      @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the inflated views to parent, which is why parent, not the
    // inflated result, is passed to bind.
    inflater.inflate(R.layout.layout_custom_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomRadioButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new LayoutCustomRadioButtonBinding(rootView, no, yes);
    }
    // For example, if no is absent the yes lookup never runs and the message names no; if only yes
    // is absent, it names yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
