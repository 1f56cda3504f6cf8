/*
 * Wraps the two-factor preferences layout: a LinearLayout root holding a RecyclerView of preferred
 * methods. inflate builds the tree from R.layout.activity_two_factor_authentciation_preferences
 * and hands it to bind. bind checks that the RecyclerView exists and then creates the binding. A
 * missing RecyclerView raises a NullPointerException with its resource name. Instances are made
 * only in bind, as the constructor is private.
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

public final class ActivityTwoFactorAuthentciationPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, since bind throws rather than build a binding without it.
   */
  @NonNull
  public final RecyclerView preferredMethods;

  private ActivityTwoFactorAuthentciationPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView preferredMethods) {
    this.rootView = rootView;
    this.preferredMethods = preferredMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFactorAuthentciationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFactorAuthentciationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root. A true flag
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_two_factor_authentciation_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFactorAuthentciationPreferencesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.preferredMethods;
      RecyclerView preferredMethods = ViewBindings.findChildViewById(rootView, id);
      if (preferredMethods == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTwoFactorAuthentciationPreferencesBinding((LinearLayout) rootView,
          preferredMethods);
    }
    // Here id can only be R.id.preferredMethods, the sole required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
