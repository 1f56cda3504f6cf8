/*
 * Binds the layout_healthy_you_services_guide tree, exposing its two RecyclerViews as final fields
 * beside the LinearLayout root. Either inflate overload inflates the resource and passes the root
 * to bind. bind looks up both lists and builds the object only when each exists. Otherwise it
 * throws with the missing ID's resource name, so a caller never receives a partly filled binding.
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

public final class LayoutHealthyYouServicesGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView healthyYouServicesList;

  @NonNull
  public final RecyclerView improvementsList;

  private LayoutHealthyYouServicesGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView healthyYouServicesList, @NonNull RecyclerView improvementsList) {
    this.rootView = rootView;
    this.healthyYouServicesList = healthyYouServicesList;
    this.improvementsList = improvementsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthyYouServicesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyYouServicesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when parent is given;
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.layout_healthy_you_services_guide, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyYouServicesGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.healthyYouServicesList;
      RecyclerView healthyYouServicesList = ViewBindings.findChildViewById(rootView, id);
      if (healthyYouServicesList == null) {
        break missingId;
      }

      // This lookup happens only after healthyYouServicesList was found; if both lists are
      // missing, the message names healthyYouServicesList.
      id = R.id.improvementsList;
      RecyclerView improvementsList = ViewBindings.findChildViewById(rootView, id);
      if (improvementsList == null) {
        break missingId;
      }

      return new LayoutHealthyYouServicesGuideBinding((LinearLayout) rootView,
          healthyYouServicesList, improvementsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
