/*
 * Binds the layout_home_activity tree, whose root is a RelativeLayout, to an object whose final
 * fields expose its main child views and the toolbar. inflate inflates the resource and passes the
 * root to bind. bind finds each child by ID in a fixed order and then calls the private
 * constructor. The toolbar is not kept as a raw view: bind wraps the view it finds in a
 * LayoutToolbarPostloginBinding, and callers reach the toolbar's children through that object. A
 * missing required ID stops bind with an exception that names it.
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

public final class LayoutHomeActivityBinding implements ViewBinding {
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
   * Refers to the same object as rootView, since bind takes it from the root by cast rather than
   * by lookup; it and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * A nested binding rather than a View, so toolbar children are reached through its fields
   * instead of by further ID lookups.
   */
  @NonNull
  public final LayoutToolbarPostloginBinding toolbarLayout;

  private LayoutHomeActivityBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, bind receives the RelativeLayout root rather than parent, while parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_home_activity, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActivityBinding bind(@NonNull View rootView) {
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

      // Not a lookup, so this step cannot hit the missing-view path and id keeps the previous
      // value. A root that is not a RelativeLayout throws a ClassCastException here, before the
      // toolbar is searched.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.toolbarLayout;
      // Found as a plain View because it is only handed on to the nested binding below, not stored
      // directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The null check above guarantees this bind call receives a real view.
      LayoutToolbarPostloginBinding binding_toolbarLayout = LayoutToolbarPostloginBinding.bind(toolbarLayout);

      return new LayoutHomeActivityBinding((RelativeLayout) rootView, bottomNavigationView,
          frameLayout, frameLayout2, homeScrollView, messagesBanner, numberOfMessages, parentLayout,
          binding_toolbarLayout);
    }
    // Example: if only toolbarLayout is missing, all earlier lookups pass, the cast succeeds, and
    // the message ends with the toolbarLayout ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
