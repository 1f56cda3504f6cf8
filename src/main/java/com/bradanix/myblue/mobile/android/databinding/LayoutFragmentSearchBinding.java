/*
 * Binds the layout_fragment_search tree, rooted at a LinearLayout, to its CircleIndicator and
 * WrappingViewPager children. inflate builds the tree detached, optionally adds it to a parent,
 * and calls bind. bind either returns a binding with both fields set or throws a
 * NullPointerException naming the first absent id.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.WrappingViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicatorSearch;

  @NonNull
  public final WrappingViewPager searchViewPager;

  private LayoutFragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicatorSearch, @NonNull WrappingViewPager searchViewPager) {
    this.rootView = rootView;
    this.indicatorSearch = indicatorSearch;
    this.searchViewPager = searchViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static LayoutFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If indicatorSearch is absent, the message names it even when searchViewPager is absent too,
   * since its lookup runs first.
   */
  @NonNull
  public static LayoutFragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicatorSearch;
      CircleIndicator indicatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSearch == null) {
        break missingId;
      }

      id = R.id.searchViewPager;
      WrappingViewPager searchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPager == null) {
        break missingId;
      }

      return new LayoutFragmentSearchBinding((LinearLayout) rootView, indicatorSearch,
          searchViewPager);
    }
    // Expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
