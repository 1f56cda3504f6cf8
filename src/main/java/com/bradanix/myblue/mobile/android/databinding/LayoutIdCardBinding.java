/*
 * Holds the ID card layout's LinearLayout root and its single idCardPopup ImageView, created by
 * inflate from R.layout.layout_id_card or by bind on an existing tree.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCardPopup;

  private LayoutIdCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView idCardPopup) {
    this.rootView = rootView;
    this.idCardPopup = idCardPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdCardBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed: a failed lookup throws at once,
    // naming the ID through getResourceName.
    int id = R.id.idCardPopup;
    ImageView idCardPopup = ViewBindings.findChildViewById(rootView, id);
    if (idCardPopup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new LayoutIdCardBinding((LinearLayout) rootView, idCardPopup);
  }
}
