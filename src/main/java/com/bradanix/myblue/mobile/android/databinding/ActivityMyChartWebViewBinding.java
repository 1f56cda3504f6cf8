/*
 * Wraps the MyChart web view layout: a LinearLayout root, an included toolbar held as a nested
 * binding, and a WebView. inflate builds the tree and passes it to bind. bind looks up the toolbar
 * first and the WebView second, and stops at the first one absent with a NullPointerException
 * naming it. The private constructor means bind alone creates instances.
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

public final class ActivityMyChartWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  private ActivityMyChartWebViewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyChartWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChartWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so callers passing true must
    // supply a parent.
    View root = inflater.inflate(R.layout.activity_my_chart_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChartWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is wrapped before the WebView is checked. If webView is then missing, this
      // nested binding is simply discarded by the throw.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout.
      return new ActivityMyChartWebViewBinding((LinearLayout) rootView, binding_toolbarLayout,
          webView);
    }
    // For example, with the toolbar present and no webView, id is R.id.webView here, and that name
    // goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
