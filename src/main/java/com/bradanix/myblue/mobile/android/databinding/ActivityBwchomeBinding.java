/*
 * Binds an inflated activity_bwchome layout, rooted in a LinearLayout, and exposes its single
 * RecyclerView as dependentsList. Both inflate overloads end in bind. bind finds the list by id,
 * or throws a NullPointerException naming the missing resource.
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

public final class ActivityBwchomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dependentsList;

  private ActivityBwchomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dependentsList) {
    this.rootView = rootView;
    this.dependentsList = dependentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBwchomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBwchomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while false leaves attachment to the
    // check below.
    View root = inflater.inflate(R.layout.activity_bwchome, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBwchomeBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id.
    int id;
    // The only required child is dependentsList. A break skips the return and lands on the
    // exception code after the block, with id still set.
    missingId: {
      id = R.id.dependentsList;
      RecyclerView dependentsList = ViewBindings.findChildViewById(rootView, id);
      if (dependentsList == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityBwchomeBinding((LinearLayout) rootView, dependentsList);
    }
    // The id set before the failed lookup becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
