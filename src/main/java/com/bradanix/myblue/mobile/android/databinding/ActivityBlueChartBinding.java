/*
 * Gives typed access to the activity_blue_chart layout: a LinearLayout root holding the
 * blueServices RecyclerView and a toolbar subtree. inflate creates the layout and passes its root
 * to bind. bind requires both children and wraps the toolbar view in its own binding before
 * building this one.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class ActivityBlueChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blueServices;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's children through it.
   */
  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  private ActivityBlueChartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blueServices,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.blueServices = blueServices;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, not the parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blue_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueChartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.blueServices;
      RecyclerView blueServices = ViewBindings.findChildViewById(rootView, id);
      if (blueServices == null) {
        break missingId;
      }

      // If blueServices was already missing, bind never gets here, so the error names blueServices
      // even when the toolbar is absent too.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // after both lookups succeed.
      return new ActivityBlueChartBinding((LinearLayout) rootView, blueServices,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
