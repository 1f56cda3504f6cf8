/*
 * Wraps the providers list screen, a RelativeLayout root holding a RecyclerView and an included
 * toolbar. bind resolves the list directly and hands the toolbar's own view to
 * LayoutToolbarWithBackButtonBinding.bind, keeping that nested object as a field, so toolbar
 * children are reached through it. Any missing view ends in an exception rather than a partial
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

public final class LayoutProvidersListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView providersList;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  private LayoutProvidersListActivityBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutProvidersListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProvidersListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_providers_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProvidersListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.providersList;
      RecyclerView providersList = ViewBindings.findChildViewById(rootView, id);
      if (providersList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because only its nested binding is kept, not the view itself.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binding of the toolbar's children is left to the toolbar's own binding class, so failures
      // inside the toolbar come from this call.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      return new LayoutProvidersListActivityBinding((RelativeLayout) rootView, providersList,
          binding_toolbarLayout);
    }
    // id is the last ID tried, for example R.id.toolbarLayout when the list exists but the toolbar
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
