/*
 * Binds R.layout.btf_pdf_web_view, whose root LinearLayout holds a single required WebView.
 * inflate builds the tree and calls bind, which finds the WebView by ID or throws with its
 * resource name.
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

public final class BtfPdfWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView btfPdfWebView;

  private BtfPdfWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView btfPdfWebView) {
    this.rootView = rootView;
    this.btfPdfWebView = btfPdfWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfPdfWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfPdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout's own root, which bind then
    // treats as a LinearLayout; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.btf_pdf_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfPdfWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btfPdfWebView;
      WebView btfPdfWebView = ViewBindings.findChildViewById(rootView, id);
      if (btfPdfWebView == null) {
        break missingId;
      }

      // The root is cast only after the WebView is found, so a missing WebView is reported before
      // any ClassCastException from a root of another type.
      return new BtfPdfWebViewBinding((LinearLayout) rootView, btfPdfWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
