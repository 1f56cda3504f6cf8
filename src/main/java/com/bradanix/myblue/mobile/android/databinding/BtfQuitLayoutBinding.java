/*
 * Binds R.layout.btf_quit_layout: a root LinearLayout, an ImageView and two child LinearLayouts.
 * Both inflate overloads delegate to bind. bind checks fromBTFQuitLayout, tobaccoNotQuit and
 * tobaccoQuit in that order and throws naming the first one it cannot find.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class BtfQuitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout btfQuitLayout;

  @NonNull
  public final ImageView fromBTFQuitLayout;

  @NonNull
  public final LinearLayout tobaccoNotQuit;

  @NonNull
  public final LinearLayout tobaccoQuit;

  private BtfQuitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btfQuitLayout, @NonNull ImageView fromBTFQuitLayout,
      @NonNull LinearLayout tobaccoNotQuit, @NonNull LinearLayout tobaccoQuit) {
    this.rootView = rootView;
    this.btfQuitLayout = btfQuitLayout;
    this.fromBTFQuitLayout = fromBTFQuitLayout;
    this.tobaccoNotQuit = tobaccoNotQuit;
    this.tobaccoQuit = tobaccoQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfQuitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfQuitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The inflated view is added by hand below, and
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.btf_quit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfQuitLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child ID is
    // checked.
    LinearLayout btfQuitLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.fromBTFQuitLayout;
      ImageView fromBTFQuitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromBTFQuitLayout == null) {
        break missingId;
      }

      id = R.id.tobaccoNotQuit;
      LinearLayout tobaccoNotQuit = ViewBindings.findChildViewById(rootView, id);
      if (tobaccoNotQuit == null) {
        break missingId;
      }

      id = R.id.tobaccoQuit;
      LinearLayout tobaccoQuit = ViewBindings.findChildViewById(rootView, id);
      if (tobaccoQuit == null) {
        break missingId;
      }

      return new BtfQuitLayoutBinding((LinearLayout) rootView, btfQuitLayout, fromBTFQuitLayout,
          tobaccoNotQuit, tobaccoQuit);
    }
    // id names the lookup that failed. If both tobaccoNotQuit and tobaccoQuit were absent, only
    // tobaccoNotQuit is reported, because the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
