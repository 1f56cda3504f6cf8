/*
 * Binds an inflated activity_bwp_old layout, whose top-level view is a LinearLayout, to a single
 * WebView field. Both inflate overloads funnel into bind. bind looks the WebView up by id, returns
 * a holder with final references, and throws a NullPointerException naming the id if the view is
 * missing.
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

public final class ActivityBwpOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityBwpOldBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBwpOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBwpOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The false flag leaves the root detached until the
    // branch below runs.
    View root = inflater.inflate(R.layout.activity_bwp_old, parent, false);
    // With attachToParent true, a null parent fails at addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBwpOldBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id.
    int id;
    // A break here skips the return and reaches the failure code with id still equal to
    // R.id.webView.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes activity_bwp_old's root element is a LinearLayout.
      return new ActivityBwpOldBinding((LinearLayout) rootView, webView);
    }
    // getResourceName maps the remembered id to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
