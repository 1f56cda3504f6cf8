/*
 * Binds R.layout.cmh_single_row_layout, whose root is a RelativeLayout holding an ImageView and a
 * TextView. inflate produces the tree, and bind fetches the two children by ID, throwing with the
 * resource name of the first one missing.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class CmhSingleRowLayoutBinding implements ViewBinding {
  /**
   * A RelativeLayout, not a LinearLayout, so getRoot here returns a RelativeLayout, unlike the
   * other bindings in this package.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accumulatorCheckMark;

  @NonNull
  public final TextView service;

  private CmhSingleRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accumulatorCheckMark, @NonNull TextView service) {
    this.rootView = rootView;
    this.accumulatorCheckMark = accumulatorCheckMark;
    this.service = service;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmhSingleRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmhSingleRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row's own root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.cmh_single_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmhSingleRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accumulatorCheckMark;
      ImageView accumulatorCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (accumulatorCheckMark == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after both children are found, so a root of
      // another type fails with ClassCastException only here.
      return new CmhSingleRowLayoutBinding((RelativeLayout) rootView, accumulatorCheckMark,
          service);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
