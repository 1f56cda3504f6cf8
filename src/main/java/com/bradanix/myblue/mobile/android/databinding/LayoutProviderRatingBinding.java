/*
 * Wraps the provider rating layout, a LinearLayout root holding a comment EditText, yes and no
 * TextViews, a provider name TextView and four RatingBars, in one object with a typed field per
 * view. Both inflate methods end in bind, and callers can also hand an existing root straight to
 * bind. bind looks each view up once and builds the object only if every one is found, so no field
 * of a constructed instance is null.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutProviderRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final RatingBar ratingBar4;

  @NonNull
  public final TextView yes;

  private LayoutProviderRatingBinding(@NonNull LinearLayout rootView, @NonNull EditText comment,
      @NonNull TextView no, @NonNull TextView providerName, @NonNull RatingBar ratingBar1,
      @NonNull RatingBar ratingBar2, @NonNull RatingBar ratingBar3, @NonNull RatingBar ratingBar4,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.comment = comment;
    this.no = no;
    this.providerName = providerName;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutProviderRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout params;
   * attaching is done afterwards with addView, which means a true attachToParent needs a non-null
   * parent or addView throws.
   */
  @NonNull
  public static LayoutProviderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_provider_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderRatingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labelled block is left, id
    // names the first missing view in this order.
    int id;
    missingId: {
      id = R.id.comment;
      // Returns null when no view below rootView has this ID; a view of another class under the ID
      // throws ClassCastException on assignment instead.
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBar3;
      RatingBar ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.ratingBar4;
      RatingBar ratingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar4 == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutProviderRatingBinding((LinearLayout) rootView, comment, no, providerName,
          ratingBar1, ratingBar2, ratingBar3, ratingBar4, yes);
    }
    // Example: if comment and no are found but providerName is missing, id is R.id.providerName
    // and the message ends with its full resource name, such as package:id/providerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
