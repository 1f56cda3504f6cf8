/*
 * Wraps the news details layout: a LinearLayout root with a WebView and an included toolbar kept
 * as a nested binding. inflate builds the tree from R.layout.activity_news_details and hands it to
 * bind. bind checks the WebView before the toolbar, and the first one absent raises a
 * NullPointerException with its resource name. Since the constructor is private, bind is the sole
 * way to get an instance.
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

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView newsDetails;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull WebView newsDetails,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.newsDetails = newsDetails;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it happens afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Because newsDetails is checked first, a layout missing both children reports newsDetails,
    // not toolbarLayout.
    missingId: {
      id = R.id.newsDetails;
      WebView newsDetails = ViewBindings.findChildViewById(rootView, id);
      if (newsDetails == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The found toolbar view is passed to LayoutToolbarWithBackButtonBinding.bind, and that
      // binding is what the field holds.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityNewsDetailsBinding((LinearLayout) rootView, newsDetails,
          binding_toolbarLayout);
    }
    // id holds whichever ID broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
