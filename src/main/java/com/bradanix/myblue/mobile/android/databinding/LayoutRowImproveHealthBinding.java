/*
 * Gives typed access to the six required views of the layout_row_improve_health layout, among them
 * two nested LinearLayouts and a RelativeLayout, plus the LinearLayout root. inflate inflates that
 * layout and delegates to bind. bind looks up each id in turn, throws on the first one that is
 * absent, and only then builds the instance, which exposes its root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutRowImproveHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView description;

  /**
   * resourcesLayout and resourcesList are two ids bound to the same type, so swapping them in the
   * constructor call would compile without complaint.
   */
  @NonNull
  public final LinearLayout resourcesLayout;

  @NonNull
  public final LinearLayout resourcesList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private LayoutRowImproveHealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView description, @NonNull LinearLayout resourcesLayout,
      @NonNull LinearLayout resourcesList, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.resourcesLayout = resourcesLayout;
    this.resourcesList = resourcesList;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowImproveHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowImproveHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_row_improve_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowImproveHealthBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.resourcesLayout;
      LinearLayout resourcesLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourcesLayout == null) {
        break missingId;
      }

      id = R.id.resourcesList;
      LinearLayout resourcesList = ViewBindings.findChildViewById(rootView, id);
      if (resourcesList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups, so a root of another type
      // that holds every id fails with ClassCastException here.
      return new LayoutRowImproveHealthBinding((LinearLayout) rootView, arrow, description,
          resourcesLayout, resourcesList, title, titleLayout);
    }
    // For example, with title absent the lookups stop after resourcesList, id still holds
    // R.id.title, and the resource name ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
