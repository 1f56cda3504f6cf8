/*
 * Binds the distance widget layout, a LinearLayout root with five TextViews for ten, twenty,
 * fifty, one hundred and two hundred miles. inflate creates the tree and passes it to bind. bind
 * resolves every label by id and builds the object only once all five exist, so callers read the
 * fields without null checks.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutDistanceWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fiftyMiles;

  @NonNull
  public final TextView hundredMiles;

  @NonNull
  public final TextView tenMiles;

  @NonNull
  public final TextView twentyMiles;

  @NonNull
  public final TextView twoHundredMiles;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private LayoutDistanceWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView fiftyMiles,
      @NonNull TextView hundredMiles, @NonNull TextView tenMiles, @NonNull TextView twentyMiles,
      @NonNull TextView twoHundredMiles) {
    this.rootView = rootView;
    this.fiftyMiles = fiftyMiles;
    this.hundredMiles = hundredMiles;
    this.tenMiles = tenMiles;
    this.twentyMiles = twentyMiles;
    this.twoHundredMiles = twoHundredMiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDistanceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the returned root carries no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDistanceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    final View view = inflater.inflate(R.layout.layout_distance_widget, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDistanceWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow the field order (fifty, hundred, ten, twenty, two hundred), not distance
    // order. If tenMiles and fiftyMiles are both absent, fiftyMiles is the one reported, because
    // it is checked first.
    missingId: {
      id = R.id.fiftyMiles;
      TextView fiftyMiles = ViewBindings.findChildViewById(rootView, id);
      if (fiftyMiles == null) {
        break missingId;
      }

      id = R.id.hundredMiles;
      TextView hundredMiles = ViewBindings.findChildViewById(rootView, id);
      if (hundredMiles == null) {
        break missingId;
      }

      id = R.id.tenMiles;
      TextView tenMiles = ViewBindings.findChildViewById(rootView, id);
      if (tenMiles == null) {
        break missingId;
      }

      id = R.id.twentyMiles;
      TextView twentyMiles = ViewBindings.findChildViewById(rootView, id);
      if (twentyMiles == null) {
        break missingId;
      }

      id = R.id.twoHundredMiles;
      TextView twoHundredMiles = ViewBindings.findChildViewById(rootView, id);
      if (twoHundredMiles == null) {
        break missingId;
      }

      return new LayoutDistanceWidgetBinding((LinearLayout) rootView, fiftyMiles, hundredMiles,
          tenMiles, twentyMiles, twoHundredMiles);
    }
    // The resource name gives the exception message a readable view name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
