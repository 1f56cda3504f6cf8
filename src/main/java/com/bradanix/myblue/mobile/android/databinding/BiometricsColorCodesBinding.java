/*
 * Binds the biometrics_color_codes layout, a LinearLayout holding a close button and four
 * CardViews, so callers get typed, non-null references to each. Both inflate overloads end in
 * bind. bind checks for every required child in turn and either calls the private constructor with
 * all five views or throws, naming the first view it could not find.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * Each field is final and is filled only by the constructor, which only bind calls after all five
 * lookups succeed.
 */
public final class BiometricsColorCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final CardView health;

  @NonNull
  public final CardView high;

  @NonNull
  public final CardView low;

  @NonNull
  public final CardView moderate;

  private BiometricsColorCodesBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull CardView health, @NonNull CardView high, @NonNull CardView low,
      @NonNull CardView moderate) {
    this.rootView = rootView;
    this.close = close;
    this.health = health;
    this.high = high;
    this.low = low;
    this.moderate = moderate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricsColorCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricsColorCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false makes inflate return this
    // layout's root, which bind casts.
    View root = inflater.inflate(R.layout.biometrics_color_codes, parent, false);
    // A true flag with a null parent would call addView on null, so callers pairing true with a
    // parent must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricsColorCodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run close, health, high, low, moderate. For example, if high and moderate are
    // absent, the block exits at high and the message names high.
    missingId: {
      Button close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      // Each CardView lookup is typed by its variable, so a matching ID on a view that is not a
      // CardView throws ClassCastException rather than reaching the missing-view path.
      CardView health = ViewBindings.findChildViewById(rootView, R.id.health);
      if (health == null) {
        id = R.id.health;
        break missingId;
      }

      CardView high = ViewBindings.findChildViewById(rootView, R.id.high);
      if (high == null) {
        id = R.id.high;
        break missingId;
      }

      CardView low = ViewBindings.findChildViewById(rootView, R.id.low);
      if (low == null) {
        id = R.id.low;
        break missingId;
      }

      CardView moderate = ViewBindings.findChildViewById(rootView, R.id.moderate);
      if (moderate == null) {
        id = R.id.moderate;
        break missingId;
      }

      // All five views are known non-null here, and the root must be a LinearLayout for the cast
      // to pass.
      return new BiometricsColorCodesBinding((LinearLayout) rootView, close, health, high, low,
          moderate);
    }
    // Resolves the saved ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
