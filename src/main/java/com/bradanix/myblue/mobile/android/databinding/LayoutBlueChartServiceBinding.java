/*
 * Binds a card layout whose CardView root serves as both getRoot() and bwjCard, with two
 * ImageViews and a title TextView looked up by id. The inflate methods produce the root and pass
 * it to bind. bind either returns a fully filled binding or throws, naming the first missing id.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutBlueChartServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView bwjCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private LayoutBlueChartServiceBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull CardView bwjCard, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bwjCard = bwjCard;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueChartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueChartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the CardView root is returned for bind; the parent only contributes
    // layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_blue_chart_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueChartServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root is the card, so it is taken by cast instead of looked up; a root that is not a
      // CardView fails here with ClassCastException, after arrow has already been found.
      CardView bwjCard = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Three lookups guard this return, in the order arrow, icon, title, and that order decides
      // which id the message names when several are missing.
      return new LayoutBlueChartServiceBinding((CardView) rootView, arrow, bwjCard, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
