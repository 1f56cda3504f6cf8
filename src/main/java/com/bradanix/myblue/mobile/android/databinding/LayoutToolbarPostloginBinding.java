/*
 * Gives typed access to the views of the post-login toolbar layout: a RelativeLayout root holding
 * a Toolbar, a title TextView and a LinearLayout with an ImageView. Both inflate overloads build
 * the view tree from the layout resource and hand it to bind. bind finds each required child by ID
 * and throws if one is absent. bind can also be called directly on a tree inflated elsewhere. A
 * returned binding holds all four children, because the private constructor is reached only after
 * every lookup has succeeded.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutToolbarPostloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView changeMemberIcon;

  @NonNull
  public final LinearLayout changeMemberLayout;

  @NonNull
  public final TextView screenToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; this keeps every public field non-null.
   */
  private LayoutToolbarPostloginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changeMemberIcon, @NonNull LinearLayout changeMemberLayout,
      @NonNull TextView screenToolbarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeMemberIcon = changeMemberIcon;
    this.changeMemberLayout = changeMemberLayout;
    this.screenToolbarTitle = screenToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarPostloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout parameters and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarPostloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view. The inflater then returns the layout's own root rather than
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.layout_toolbar_postlogin, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarPostloginBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      id = R.id.changeMemberIcon;
      ImageView changeMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeMemberIcon == null) {
        break missingId;
      }

      id = R.id.changeMemberLayout;
      LinearLayout changeMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeMemberLayout == null) {
        break missingId;
      }

      id = R.id.screenToolbarTitle;
      TextView screenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new LayoutToolbarPostloginBinding((RelativeLayout) rootView, changeMemberIcon,
          changeMemberLayout, screenToolbarTitle, toolbar);
    }
    // id still holds the ID whose lookup failed. For example, if only the toolbar is absent, the
    // first three checks pass, id is R.id.toolbar, and the message ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
