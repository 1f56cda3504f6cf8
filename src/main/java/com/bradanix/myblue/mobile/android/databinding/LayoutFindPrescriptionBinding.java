/*
 * Binds the prescription search layout, a LinearLayout root with a Switch, two LinearLayout
 * sections, a medication name text, a no-results text and a LinearLayout search button. bind looks
 * up all six children by id and builds the object once every one is present. inflate builds the
 * tree from the layout resource and delegates to bind.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutFindPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform Switch, not SwitchCompat, so the view with this id in this layout must
   * be a Switch or a subclass of it.
   */
  @NonNull
  public final Switch dayMaintenance;

  @NonNull
  public final LinearLayout drug90DayLayout;

  @NonNull
  public final LinearLayout drugCustomerCarePhone;

  @NonNull
  public final TextView medicationName;

  @NonNull
  public final TextView noSearchText;

  @NonNull
  public final LinearLayout searchButton;

  /**
   * Private; only bind creates instances, after each of the six children is checked non-null.
   */
  private LayoutFindPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Switch dayMaintenance, @NonNull LinearLayout drug90DayLayout,
      @NonNull LinearLayout drugCustomerCarePhone, @NonNull TextView medicationName,
      @NonNull TextView noSearchText, @NonNull LinearLayout searchButton) {
    this.rootView = rootView;
    this.dayMaintenance = dayMaintenance;
    this.drug90DayLayout = drug90DayLayout;
    this.drugCustomerCarePhone = drugCustomerCarePhone;
    this.medicationName = medicationName;
    this.noSearchText = noSearchText;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    final View view = inflater.inflate(R.layout.layout_find_prescription, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutFindPrescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Six lookups run in alphabetical id order. If drugCustomerCarePhone and searchButton are both
    // absent, the message names drugCustomerCarePhone, because it is checked first.
    missingId: {
      id = R.id.dayMaintenance;
      // The found view is cast to Switch on assignment, so a view of another class under this id
      // throws ClassCastException here.
      Switch dayMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (dayMaintenance == null) {
        break missingId;
      }

      id = R.id.drug90DayLayout;
      LinearLayout drug90DayLayout = ViewBindings.findChildViewById(rootView, id);
      if (drug90DayLayout == null) {
        break missingId;
      }

      id = R.id.drugCustomerCarePhone;
      LinearLayout drugCustomerCarePhone = ViewBindings.findChildViewById(rootView, id);
      if (drugCustomerCarePhone == null) {
        break missingId;
      }

      id = R.id.medicationName;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      id = R.id.noSearchText;
      TextView noSearchText = ViewBindings.findChildViewById(rootView, id);
      if (noSearchText == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all children were found.
      return new LayoutFindPrescriptionBinding((LinearLayout) rootView, dayMaintenance,
          drug90DayLayout, drugCustomerCarePhone, medicationName, noSearchText, searchButton);
    }
    // Converts the id left over from the block into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
