/*
 * Binds an inflated activity_bwchome_old layout, whose root is a LinearLayout, to one RecyclerView
 * field named dependentsList. Inflating through either inflate overload finishes in bind. bind
 * finds the list by id and constructs the holder, or throws a NullPointerException that names the
 * missing id.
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

public final class ActivityBwchomeOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dependentsList;

  private ActivityBwchomeOldBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBwchomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBwchomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The false flag means the inflater never
    // attaches the root itself.
    View root = inflater.inflate(R.layout.activity_bwchome_old, parent, false);
    // Attachment is done manually and only on request, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBwchomeOldBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id.
    int id;
    // The labeled block lets a missing child jump past the return to the shared failure code,
    // keeping id set to R.id.dependentsList.
    missingId: {
      id = R.id.dependentsList;
      RecyclerView dependentsList = ViewBindings.findChildViewById(rootView, id);
      if (dependentsList == null) {
        break missingId;
      }

      // Casting assumes the top-level element of activity_bwchome_old is a LinearLayout.
      return new ActivityBwchomeOldBinding((LinearLayout) rootView, dependentsList);
    }
    // Converts the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
