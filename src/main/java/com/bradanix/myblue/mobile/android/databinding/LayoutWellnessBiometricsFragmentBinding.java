/*
 * Binds the wellness biometrics layout, a LinearLayout root, to eight required child views. These
 * are a Button, a RecyclerView, two TextViews, three ImageViews and a nested LinearLayout.
 * Inflation goes through inflate, which always finishes by calling bind on the new root. bind
 * checks each ID in a fixed order and constructs the binding only if all are found, otherwise it
 * throws a NullPointerException naming the missing ID. The fields never change after construction.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * There is no public constructor, so every instance comes from bind and has all eight children
 * present.
 */
public final class LayoutWellnessBiometricsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allBiometrics;

  /**
   * Only the RecyclerView reference is held. Adapter and layout manager are not set by this class,
   * so the caller must set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView biometricsList;

  @NonNull
  public final TextView gettingStarted;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView risk;

  /**
   * This field is a LinearLayout bound from R.id.start. It is a view reference, not a method or a
   * flag.
   */
  @NonNull
  public final LinearLayout start;

  @NonNull
  public final ImageView videoHY;

  @NonNull
  public final ImageView videoNumbers;

  private LayoutWellnessBiometricsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button allBiometrics, @NonNull RecyclerView biometricsList,
      @NonNull TextView gettingStarted, @NonNull ImageView info, @NonNull TextView risk,
      @NonNull LinearLayout start, @NonNull ImageView videoHY, @NonNull ImageView videoNumbers) {
    this.rootView = rootView;
    this.allBiometrics = allBiometrics;
    this.biometricsList = biometricsList;
    this.gettingStarted = gettingStarted;
    this.info = info;
    this.risk = risk;
    this.start = start;
    this.videoHY = videoHY;
    this.videoNumbers = videoNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessBiometricsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessBiometricsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView below does it instead,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wellness_biometrics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessBiometricsFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The checks run in declaration order from allBiometrics to videoNumbers. Reordering them
    // changes which ID is reported when more than one is missing.
    missingId: {
      id = R.id.allBiometrics;
      // The generic return of findChildViewById is assigned to Button. A view of an incompatible
      // type with this ID causes a ClassCastException rather than the missing-view error.
      Button allBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (allBiometrics == null) {
        break missingId;
      }

      id = R.id.biometricsList;
      RecyclerView biometricsList = ViewBindings.findChildViewById(rootView, id);
      if (biometricsList == null) {
        break missingId;
      }

      id = R.id.gettingStarted;
      TextView gettingStarted = ViewBindings.findChildViewById(rootView, id);
      if (gettingStarted == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.risk;
      TextView risk = ViewBindings.findChildViewById(rootView, id);
      if (risk == null) {
        break missingId;
      }

      id = R.id.start;
      LinearLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.videoHY;
      ImageView videoHY = ViewBindings.findChildViewById(rootView, id);
      if (videoHY == null) {
        break missingId;
      }

      id = R.id.videoNumbers;
      ImageView videoNumbers = ViewBindings.findChildViewById(rootView, id);
      if (videoNumbers == null) {
        break missingId;
      }

      // The cast to LinearLayout is applied only after all eight lookups pass.
      return new LayoutWellnessBiometricsFragmentBinding((LinearLayout) rootView, allBiometrics,
          biometricsList, gettingStarted, info, risk, start, videoHY, videoNumbers);
    }
    // id names the lookup that broke out of the block, for example R.id.risk if info was found and
    // risk was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
