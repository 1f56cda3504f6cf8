/*
 * Binds an inflated activity_claims_eobpdf layout, rooted in a LinearLayout, to a PDFView and to a
 * nested LayoutToolbarWithBackButtonBinding. Both inflate overloads end in bind. bind finds the
 * PDFView by id, then finds the included toolbar's root view and hands it to
 * LayoutToolbarWithBackButtonBinding.bind. Access to the toolbar's own views therefore goes
 * through the toolbarLayout field. A missing pdfView or toolbarLayout root throws a
 * NullPointerException naming that id.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityClaimsEobpdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  private ActivityClaimsEobpdfBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimsEobpdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimsEobpdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but false keeps the inflater from attaching the root.
    View root = inflater.inflate(R.layout.activity_claims_eobpdf, parent, false);
    // Attaching calls addView on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimsEobpdfBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // pdfView is checked before toolbarLayout. Since id is set before each search, a break reports
    // whichever is missing first. If both are absent, the message names pdfView.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the toolbar's root is checked here. Its inner views are left to the nested bind,
      // whose result becomes the toolbarLayout field.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityClaimsEobpdfBinding((LinearLayout) rootView, pdfView,
          binding_toolbarLayout);
    }
    // Only a break reaches this point. The id set before the failed lookup is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
