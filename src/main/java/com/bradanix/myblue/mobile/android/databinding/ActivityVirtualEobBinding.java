/*
 * Wraps the virtual EOB layout: a LinearLayout root with two ImageView print buttons and a
 * WebView. inflate builds the tree from R.layout.activity_virtual_eob and hands it to bind. bind
 * looks up printButton, printButton1 and webView in that order. It throws a NullPointerException
 * naming the first one missing. The constructor is private, so bind is the only place a binding is
 * made, and only with all three children found.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class ActivityVirtualEobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView printButton;

  @NonNull
  public final ImageView printButton1;

  @NonNull
  public final WebView webView;

  private ActivityVirtualEobBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView printButton, @NonNull ImageView printButton1, @NonNull WebView webView) {
    this.rootView = rootView;
    this.printButton = printButton;
    this.printButton1 = printButton1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualEobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualEobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, then optionally adding, leaves the layout's own root in hand for bind.
    // A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_virtual_eob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualEobBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Example: if both print buttons exist but webView does not, id is R.id.webView when the break
    // fires, and that name is reported. If printButton is absent, it is reported regardless of the
    // others.
    missingId: {
      id = R.id.printButton;
      ImageView printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.printButton1;
      ImageView printButton1 = ViewBindings.findChildViewById(rootView, id);
      if (printButton1 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, or ClassCastException is thrown.
      return new ActivityVirtualEobBinding((LinearLayout) rootView, printButton, printButton1,
          webView);
    }
    // Only a break reaches here, with id holding the unmatched view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
