/*
 * Binds R.layout.btf_pdf_viewer_layout: the root LinearLayout plus a ViewPager, an ImageView and a
 * PagerTitleStrip found beneath it. inflate creates the tree and hands it to bind. bind checks the
 * three child IDs in order, stops at the first one absent and throws with that resource's name.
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
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.R;

public final class BtfPdfViewerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager btfPdfViewPager;

  /**
   * Alias of rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout btfPdfViewPagerLayout;

  @NonNull
  public final ImageView fromBTFPdfScreen;

  @NonNull
  public final PagerTitleStrip pagerTitleStrip;

  private BtfPdfViewerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager btfPdfViewPager, @NonNull LinearLayout btfPdfViewPagerLayout,
      @NonNull ImageView fromBTFPdfScreen, @NonNull PagerTitleStrip pagerTitleStrip) {
    this.rootView = rootView;
    this.btfPdfViewPager = btfPdfViewPager;
    this.btfPdfViewPagerLayout = btfPdfViewPagerLayout;
    this.fromBTFPdfScreen = fromBTFPdfScreen;
    this.pagerTitleStrip = pagerTitleStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfPdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfPdfViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so it returns the new root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.btf_pdf_viewer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfPdfViewerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btfPdfViewPager;
      ViewPager btfPdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (btfPdfViewPager == null) {
        break missingId;
      }

      // This cast comes after the ViewPager lookup, so a missing btfPdfViewPager is reported
      // before a wrongly typed root can raise ClassCastException.
      LinearLayout btfPdfViewPagerLayout = (LinearLayout) rootView;

      id = R.id.fromBTFPdfScreen;
      ImageView fromBTFPdfScreen = ViewBindings.findChildViewById(rootView, id);
      if (fromBTFPdfScreen == null) {
        break missingId;
      }

      id = R.id.pagerTitleStrip;
      PagerTitleStrip pagerTitleStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleStrip == null) {
        break missingId;
      }

      return new BtfPdfViewerLayoutBinding((LinearLayout) rootView, btfPdfViewPager,
          btfPdfViewPagerLayout, fromBTFPdfScreen, pagerTitleStrip);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null. For
    // example, a layout lacking pagerTitleStrip reports that name after both earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
