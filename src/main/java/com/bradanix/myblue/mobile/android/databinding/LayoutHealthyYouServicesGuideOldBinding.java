/*
 * Binds the layout_healthy_you_services_guide_old tree to an object holding its LinearLayout root
 * and two required RecyclerViews. inflate inflates that resource and hands the root to bind. bind
 * finds the lists in order, healthyYouServicesList and then improvementsList, and calls the
 * private constructor once both are present. If either is absent, bind throws with that ID's
 * resource name instead of returning.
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

public final class LayoutHealthyYouServicesGuideOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView healthyYouServicesList;

  @NonNull
  public final RecyclerView improvementsList;

  private LayoutHealthyYouServicesGuideOldBinding(@NonNull LinearLayout rootView,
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
  public static LayoutHealthyYouServicesGuideOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyYouServicesGuideOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root rather than parent; attaching,
    // when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_healthy_you_services_guide_old, parent, false);
    // This branch dereferences parent, so callers asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyYouServicesGuideOldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.healthyYouServicesList;
      RecyclerView healthyYouServicesList = ViewBindings.findChildViewById(rootView, id);
      if (healthyYouServicesList == null) {
        break missingId;
      }

      id = R.id.improvementsList;
      RecyclerView improvementsList = ViewBindings.findChildViewById(rootView, id);
      if (improvementsList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast to LinearLayout throws a
      // ClassCastException if the root has another type.
      return new LayoutHealthyYouServicesGuideOldBinding((LinearLayout) rootView,
          healthyYouServicesList, improvementsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
