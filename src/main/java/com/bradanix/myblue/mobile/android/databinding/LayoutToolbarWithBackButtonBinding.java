/*
 * Gives typed access to the views of a toolbar layout with a back arrow: a RelativeLayout root
 * holding an ImageView, a title TextView and a Toolbar. The inflate overloads create the tree from
 * the layout resource and pass it to bind. bind resolves each child by ID in a fixed order and
 * stops with an exception at the first one that is absent, so any binding it returns has all three
 * views present.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutToolbarWithBackButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView screenToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all three lookups are non-null.
   */
  private LayoutToolbarWithBackButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView screenToolbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.screenToolbarTitle = screenToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWithBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWithBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout's root, not parent; parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.layout_toolbar_with_back_button, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWithBackButtonBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutToolbarWithBackButtonBinding((RelativeLayout) rootView, backArrow,
          screenToolbarTitle, toolbar);
    }
    // Because id is set just before each lookup, it names the first failure. If backArrow and
    // toolbar are both missing, the first check breaks out, and only R.id.backArrow is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
