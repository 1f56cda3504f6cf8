/*
 * Binds the btf_enrollment_summary_layout, whose LinearLayout root also carries the ID exposed as
 * btfEnrollmentSummaryLayout, together with an image view, a TabLayout and a WrappingViewPager.
 * inflate returns the layout root and passes it to bind. bind takes the root directly for the
 * root-level field, and searches among its children for the other three views in a fixed order. It
 * either builds the binding or throws, naming the first absent child.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.WrappingViewPager;
import com.google.android.material.tabs.TabLayout;

public final class BtfEnrollmentSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; both are set from the one root passed to bind.
   */
  @NonNull
  public final LinearLayout btfEnrollmentSummaryLayout;

  @NonNull
  public final ImageView fromBTFEnrollmentSummaryLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WrappingViewPager viewPager;

  private BtfEnrollmentSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btfEnrollmentSummaryLayout,
      @NonNull ImageView fromBTFEnrollmentSummaryLayout, @NonNull TabLayout tabLayout,
      @NonNull WrappingViewPager viewPager) {
    this.rootView = rootView;
    this.btfEnrollmentSummaryLayout = btfEnrollmentSummaryLayout;
    this.fromBTFEnrollmentSummaryLayout = fromBTFEnrollmentSummaryLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfEnrollmentSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfEnrollmentSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the view returned is the LinearLayout root that bind casts
    // and stores twice.
    View root = inflater.inflate(R.layout.btf_enrollment_summary_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfEnrollmentSummaryLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the btfEnrollmentSummaryLayout view.
    LinearLayout btfEnrollmentSummaryLayout = (LinearLayout) rootView;

    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks go fromBTFEnrollmentSummaryLayout, then tabLayout, then viewPager. If tabLayout and
    // viewPager are both absent, only tabLayout is named.
    missingId: {
      ImageView fromBTFEnrollmentSummaryLayout = ViewBindings.findChildViewById(rootView, R.id.fromBTFEnrollmentSummaryLayout);
      if (fromBTFEnrollmentSummaryLayout == null) {
        id = R.id.fromBTFEnrollmentSummaryLayout;
        break missingId;
      }

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      // viewPager is typed as the app's WrappingViewPager, so a plain ViewPager with this ID would
      // fail the implied cast.
      WrappingViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // rootView is cast a second time here for the rootView field, so both fields end up holding
      // the same object.
      return new BtfEnrollmentSummaryLayoutBinding((LinearLayout) rootView,
          btfEnrollmentSummaryLayout, fromBTFEnrollmentSummaryLayout, tabLayout, viewPager);
    }
    // The int ID is converted to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
