/*
 * Holds typed references to the four required views of the layout_need_help layout under a
 * LinearLayout root. inflate builds the tree and calls bind, which looks up localLayout, phone,
 * phoneShp and shpLayout in that order. If any is missing, bind throws a NullPointerException
 * naming the first one not found, so a constructed binding never has a null field.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutNeedHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout localLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneShp;

  @NonNull
  public final LinearLayout shpLayout;

  /**
   * Two TextViews and two LinearLayouts sit side by side here, so mixing up the argument order in
   * bind's call would still compile and would bind the wrong views.
   */
  private LayoutNeedHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout localLayout,
      @NonNull TextView phone, @NonNull TextView phoneShp, @NonNull LinearLayout shpLayout) {
    this.rootView = rootView;
    this.localLayout = localLayout;
    this.phone = phone;
    this.phoneShp = phoneShp;
    this.shpLayout = shpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; attaching is done below, so a true flag with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.layout_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeedHelpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id keeps the last id tried. For example, if phone exists but phoneShp does not, id is
    // R.id.phoneShp when the block is left.
    missingId: {
      id = R.id.localLayout;
      LinearLayout localLayout = ViewBindings.findChildViewById(rootView, id);
      if (localLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneShp;
      TextView phoneShp = ViewBindings.findChildViewById(rootView, id);
      if (phoneShp == null) {
        break missingId;
      }

      id = R.id.shpLayout;
      LinearLayout shpLayout = ViewBindings.findChildViewById(rootView, id);
      if (shpLayout == null) {
        break missingId;
      }

      return new LayoutNeedHelpBinding((LinearLayout) rootView, localLayout, phone, phoneShp,
          shpLayout);
    }
    // Resolves the id to its full resource name for the message; the cast above also requires a
    // LinearLayout root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
