/*
 * Binds the layout_home_activity_old tree, whose root is a RelativeLayout, to an object of final
 * fields for its navigation, container, scroll, banner and toolbar views. Either inflate overload
 * inflates the resource and hands the new root to bind. bind looks up each required child by ID
 * and stops at the first that is absent. The toolbar view is wrapped in a
 * LayoutToolbarPostloginBinding so its children are reached through that nested object. Only when
 * every lookup succeeds does the private constructor run, so a returned binding never holds a null
 * field.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class LayoutHomeActivityOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final LinearLayout messagesBanner;

  @NonNull
  public final TextView numberOfMessages;

  /**
   * Holds the root itself, set by cast in bind, so it always equals the value getRoot() returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Exposed as a nested binding; the toolbar's own child views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarPostloginBinding toolbarLayout;

  private LayoutHomeActivityOldBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull NestedScrollView homeScrollView,
      @NonNull LinearLayout messagesBanner, @NonNull TextView numberOfMessages,
      @NonNull RelativeLayout parentLayout, @NonNull LayoutToolbarPostloginBinding toolbarLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.homeScrollView = homeScrollView;
    this.messagesBanner = messagesBanner;
    this.numberOfMessages = numberOfMessages;
    this.parentLayout = parentLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which bind requires;
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.layout_home_activity_old, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActivityOldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.homeScrollView;
      NestedScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.messagesBanner;
      LinearLayout messagesBanner = ViewBindings.findChildViewById(rootView, id);
      if (messagesBanner == null) {
        break missingId;
      }

      id = R.id.numberOfMessages;
      TextView numberOfMessages = ViewBindings.findChildViewById(rootView, id);
      if (numberOfMessages == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id is not changed here; a non-RelativeLayout
      // root fails with a ClassCastException before the toolbar lookup.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This line runs only after the null check, so the nested bind never receives null.
      LayoutToolbarPostloginBinding binding_toolbarLayout = LayoutToolbarPostloginBinding.bind(toolbarLayout);

      return new LayoutHomeActivityOldBinding((RelativeLayout) rootView, bottomNavigationView,
          frameLayout, frameLayout2, homeScrollView, messagesBanner, numberOfMessages, parentLayout,
          binding_toolbarLayout);
    }
    // Example: with numberOfMessages absent, the lookups before it succeed, the break leaves id as
    // R.id.numberOfMessages, and the message shows that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
