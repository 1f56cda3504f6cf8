/*
 * Wraps the layout_providers_list_activity_old layout, a RelativeLayout root with a RecyclerView
 * and an included toolbar. bind finds the list directly and turns the toolbar view into its own
 * LayoutToolbarWithBackButtonBinding, which is stored as a field so the toolbar's children are
 * reached through it. If either view is missing, bind throws instead of returning an incomplete
 * object.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutProvidersListActivityOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView providersList;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  private LayoutProvidersListActivityOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView providersList,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.providersList = providersList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProvidersListActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProvidersListActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it when the flag is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_providers_list_activity_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProvidersListActivityOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.providersList;
      RecyclerView providersList = ViewBindings.findChildViewById(rootView, id);
      if (providersList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Only a plain View is needed, as just the nested binding built from it is stored.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's children are bound by the toolbar's own binding class, so any failure inside
      // the toolbar surfaces from this call.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      return new LayoutProvidersListActivityOldBinding((RelativeLayout) rootView, providersList,
          binding_toolbarLayout);
    }
    // Example: if providersList is missing, id is R.id.providersList and the message gives that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
