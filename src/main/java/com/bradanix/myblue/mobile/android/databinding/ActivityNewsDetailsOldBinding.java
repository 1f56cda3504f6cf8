/*
 * Wraps the R.layout.activity_news_details_old layout: a LinearLayout root with a WebView and an
 * included toolbar exposed as a nested binding. Both inflate overloads end in bind, which checks
 * the WebView and then the toolbar. It throws a NullPointerException naming the first one not
 * found. The constructor is private, so every instance comes from bind with both children already
 * confirmed non-null.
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

public final class ActivityNewsDetailsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView newsDetails;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  private ActivityNewsDetailsOldBinding(@NonNull LinearLayout rootView,
      @NonNull WebView newsDetails, @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout) {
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
  public static ActivityNewsDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true flag with a null
    // parent therefore fails there.
    View root = inflater.inflate(R.layout.activity_news_details_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsOldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Lookup order decides the report: if newsDetails is absent, that ID is named even when the
    // toolbar is also gone.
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
      // Wrapping the toolbar view is handed to LayoutToolbarWithBackButtonBinding.bind, and its
      // result becomes the toolbarLayout field.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityNewsDetailsOldBinding((LinearLayout) rootView, newsDetails,
          binding_toolbarLayout);
    }
    // getResourceName converts the failing numeric ID into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
