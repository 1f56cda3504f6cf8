/*
 * Wraps the activity_waiver layout, a LinearLayout holding an included back-button toolbar and a
 * WebView, in an object whose final fields give direct access to those views. Both inflate
 * overloads lead into bind. bind looks up each required child by ID in a fixed order, and it
 * either builds the binding through the private constructor or throws, naming the first absent
 * view.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class ActivityWaiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final WebView waiverView;

  private ActivityWaiverBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout, @NonNull WebView waiverView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.waiverView = waiverView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attachToRoot false makes inflate return
    // the layout's own root rather than the parent, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_waiver, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        id = R.id.toolbarLayout;
        break missingId;
      }
      // The included toolbar is wrapped in its own binding, so callers reach its children through
      // toolbarLayout rather than through a plain View.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      WebView waiverView = ViewBindings.findChildViewById(rootView, R.id.waiverView);
      if (waiverView == null) {
        id = R.id.waiverView;
        break missingId;
      }

      return new ActivityWaiverBinding((LinearLayout) rootView, binding_toolbarLayout, waiverView);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry. If both
    // views are absent, only the toolbar is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
