/*
 * Wraps R.layout.activity_two_factor_authentication_old: a LinearLayout root with an included
 * toolbar, exposed as a nested binding, and a WebView. Both inflate overloads feed bind, which
 * resolves the toolbar and then the WebView. It throws a NullPointerException naming the first one
 * not found. The constructor is private, so bind alone creates instances, and only once both
 * children are confirmed.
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

public final class ActivityTwoFactorAuthenticationOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  private ActivityTwoFactorAuthenticationOldBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFactorAuthenticationOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFactorAuthenticationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not through the inflater. A true flag therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_two_factor_authentication_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFactorAuthenticationOldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Since the toolbar is looked up first, a layout missing both children reports toolbarLayout.
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's root view is passed to LayoutToolbarWithBackButtonBinding.bind, and the
      // returned binding fills the toolbarLayout field.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A ClassCastException results if the layout root is not a LinearLayout.
      return new ActivityTwoFactorAuthenticationOldBinding((LinearLayout) rootView,
          binding_toolbarLayout, webView);
    }
    // The resource name of whichever ID broke out of the block goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
