/*
 * Binds a biometrics row layout whose RelativeLayout root also serves as the card field, alongside
 * two ImageViews and three TextViews found by id. inflate produces the root and hands it to bind.
 * bind either fills every field or throws a NullPointerException naming the first missing id among
 * arrow, icon, risk, title and value.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutBiometricsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The same object as rootView, not a separate child; bind takes it from a cast of the root
   * instead of a lookup.
   */
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView risk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private LayoutBiometricsRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout card, @NonNull ImageView icon, @NonNull TextView risk,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.card = card;
    this.icon = icon;
    this.risk = risk;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiometricsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the row root is returned for bind; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_biometrics_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiometricsRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root is the card itself, and
      // findChildViewById would not match the root since it searches only descendants. The cast
      // throws ClassCastException if the root is not a RelativeLayout, after arrow has already
      // been found.
      RelativeLayout card = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.risk;
      TextView risk = ViewBindings.findChildViewById(rootView, id);
      if (risk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // card and rootView are passed as the same reference, so getRoot() and card return one view.
      return new LayoutBiometricsRowBinding((RelativeLayout) rootView, arrow, card, icon, risk,
          title, value);
    }
    // Reached only through a break, while id still holds the failed lookup; for example, a missing
    // risk view gives a name ending in id/risk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
