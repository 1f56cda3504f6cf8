/*
 * Binds a list screen layout, whose root is a RelativeLayout, to typed references for a popup
 * container, its text, four groups of a title text, a ListView and a second text (cat1 to cat4
 * with their List and N views), a search query text and an included toolbar. Inflation goes
 * through inflate, which always ends in bind. Bind looks up each view in a fixed order and hands
 * the toolbar's view to LayoutToolbarWithBackButtonBinding.bind, so this binding owns a nested
 * binding rather than a plain view. All fields are final and set once, in the private constructor.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutPrescriptionsListActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object that was passed to bind, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout archimedesPopup;

  @NonNull
  public final TextView archmedText;

  @NonNull
  public final TextView cat1;

  @NonNull
  public final ListView cat1List;

  @NonNull
  public final TextView cat1N;

  @NonNull
  public final TextView cat2;

  @NonNull
  public final ListView cat2List;

  @NonNull
  public final TextView cat2N;

  @NonNull
  public final TextView cat3;

  @NonNull
  public final ListView cat3List;

  @NonNull
  public final TextView cat3N;

  @NonNull
  public final TextView cat4;

  @NonNull
  public final ListView cat4List;

  @NonNull
  public final TextView cat4N;

  @NonNull
  public final TextView searchQuery;

  /**
   * Holds a nested binding instead of a View, because the toolbar's sub-views are resolved by
   * LayoutToolbarWithBackButtonBinding.bind; reach them through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  /**
   * Private so that instances come only from bind, after every view and the nested toolbar binding
   * have been resolved non-null.
   */
  private LayoutPrescriptionsListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout archimedesPopup, @NonNull TextView archmedText, @NonNull TextView cat1,
      @NonNull ListView cat1List, @NonNull TextView cat1N, @NonNull TextView cat2,
      @NonNull ListView cat2List, @NonNull TextView cat2N, @NonNull TextView cat3,
      @NonNull ListView cat3List, @NonNull TextView cat3N, @NonNull TextView cat4,
      @NonNull ListView cat4List, @NonNull TextView cat4N, @NonNull TextView searchQuery,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.archimedesPopup = archimedesPopup;
    this.archmedText = archmedText;
    this.cat1 = cat1;
    this.cat1List = cat1List;
    this.cat1N = cat1N;
    this.cat2 = cat2;
    this.cat2List = cat2List;
    this.cat2N = cat2N;
    this.cat3 = cat3;
    this.cat3List = cat3List;
    this.cat3N = cat3N;
    this.cat4 = cat4;
    this.cat4List = cat4List;
    this.cat4N = cat4N;
    this.searchQuery = searchQuery;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescriptionsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only shapes the layout parameters; the addView call below
    // does the attaching, which keeps root as the layout's own top view for bind. A true
    // attachToParent with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_prescriptions_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescriptionsListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    // After a break, id still holds the ID of the lookup that failed, because each step assigns id
    // before searching. The order of the steps sets which ID is reported when several views are
    // missing: for example, if both cat2 and searchQuery are absent, the message names cat2.
    missingId: {
      id = R.id.archimedesPopup;
      LinearLayout archimedesPopup = ViewBindings.findChildViewById(rootView, id);
      if (archimedesPopup == null) {
        break missingId;
      }

      id = R.id.archmedText;
      TextView archmedText = ViewBindings.findChildViewById(rootView, id);
      if (archmedText == null) {
        break missingId;
      }

      id = R.id.cat1;
      TextView cat1 = ViewBindings.findChildViewById(rootView, id);
      if (cat1 == null) {
        break missingId;
      }

      id = R.id.cat1List;
      ListView cat1List = ViewBindings.findChildViewById(rootView, id);
      if (cat1List == null) {
        break missingId;
      }

      id = R.id.cat1N;
      TextView cat1N = ViewBindings.findChildViewById(rootView, id);
      if (cat1N == null) {
        break missingId;
      }

      id = R.id.cat2;
      TextView cat2 = ViewBindings.findChildViewById(rootView, id);
      if (cat2 == null) {
        break missingId;
      }

      id = R.id.cat2List;
      ListView cat2List = ViewBindings.findChildViewById(rootView, id);
      if (cat2List == null) {
        break missingId;
      }

      id = R.id.cat2N;
      TextView cat2N = ViewBindings.findChildViewById(rootView, id);
      if (cat2N == null) {
        break missingId;
      }

      id = R.id.cat3;
      TextView cat3 = ViewBindings.findChildViewById(rootView, id);
      if (cat3 == null) {
        break missingId;
      }

      id = R.id.cat3List;
      ListView cat3List = ViewBindings.findChildViewById(rootView, id);
      if (cat3List == null) {
        break missingId;
      }

      id = R.id.cat3N;
      TextView cat3N = ViewBindings.findChildViewById(rootView, id);
      if (cat3N == null) {
        break missingId;
      }

      id = R.id.cat4;
      TextView cat4 = ViewBindings.findChildViewById(rootView, id);
      if (cat4 == null) {
        break missingId;
      }

      id = R.id.cat4List;
      ListView cat4List = ViewBindings.findChildViewById(rootView, id);
      if (cat4List == null) {
        break missingId;
      }

      id = R.id.cat4N;
      TextView cat4N = ViewBindings.findChildViewById(rootView, id);
      if (cat4N == null) {
        break missingId;
      }

      id = R.id.searchQuery;
      TextView searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View, since its type is only known to the nested
      // binding.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any view missing inside the toolbar makes the nested bind throw its own exception, which
      // propagates from here before this binding is built.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      // The cast needs rootView to be a RelativeLayout; otherwise a ClassCastException is thrown
      // after all lookups have passed.
      return new LayoutPrescriptionsListActivityBinding((RelativeLayout) rootView,
          archimedesPopup, archmedText, cat1, cat1List, cat1N, cat2, cat2List, cat2N, cat3, cat3List,
          cat3N, cat4, cat4List, cat4N, searchQuery, binding_toolbarLayout);
    }
    // The resource name makes the message readable, in Android's package:type/entry form, rather
    // than a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
