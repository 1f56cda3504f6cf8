/*
 * Binds a layout whose root is a RelativeLayout holding a ListView of dependents. Only the list
 * view is looked up by id. The root itself also serves as the dependentsLayout field, so rootView
 * and dependentsLayout refer to the same view object.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutDisplayDependentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dependentsLayout;

  @NonNull
  public final ListView dependentsListView;

  private LayoutDisplayDependentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dependentsLayout, @NonNull ListView dependentsListView) {
    this.rootView = rootView;
    this.dependentsLayout = dependentsLayout;
    this.dependentsListView = dependentsListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisplayDependentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisplayDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    final View view = inflater.inflate(R.layout.layout_display_dependents, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDisplayDependentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is taken as dependentsLayout without any lookup, so it can never be the reported
      // missing view. A root that is not a RelativeLayout fails this cast before any search.
      RelativeLayout dependentsLayout = (RelativeLayout) rootView;

      // id is assigned only here, so whenever the block is left it names the list view.
      id = R.id.dependentsListView;
      ListView dependentsListView = ViewBindings.findChildViewById(rootView, id);
      if (dependentsListView == null) {
        break missingId;
      }

      return new LayoutDisplayDependentsBinding((RelativeLayout) rootView, dependentsLayout,
          dependentsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
