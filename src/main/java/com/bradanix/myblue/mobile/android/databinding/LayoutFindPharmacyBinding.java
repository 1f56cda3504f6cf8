/*
 * Binds the pharmacy search form layout, a LinearLayout root with city and zip text fields, a
 * state spinner, three switches, a zip error text and a LinearLayout that serves as the search
 * button. inflate builds the tree and passes it to bind. bind resolves all eight children by id in
 * a fixed order and returns the object only when every one is found, so the fields are never null.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutFindPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText city;

  @NonNull
  public final SwitchCompat dayMaintenance;

  @NonNull
  public final TextView errorZip;

  @NonNull
  public final SwitchCompat hours;

  @NonNull
  public final SwitchCompat location;

  /**
   * A LinearLayout rather than a Button, so any click listener is set on this container.
   */
  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final Spinner state;

  @NonNull
  public final EditText zip;

  /**
   * Private; bind constructs it only after all eight lookups succeed.
   */
  private LayoutFindPharmacyBinding(@NonNull LinearLayout rootView, @NonNull EditText city,
      @NonNull SwitchCompat dayMaintenance, @NonNull TextView errorZip,
      @NonNull SwitchCompat hours, @NonNull SwitchCompat location,
      @NonNull LinearLayout searchButton, @NonNull Spinner state, @NonNull EditText zip) {
    this.rootView = rootView;
    this.city = city;
    this.dayMaintenance = dayMaintenance;
    this.errorZip = errorZip;
    this.hours = hours;
    this.location = location;
    this.searchButton = searchButton;
    this.state = state;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    final View view = inflater.inflate(R.layout.layout_find_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutFindPharmacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in alphabetical id order, city through zip. If zip is the only missing view, the
    // seven earlier lookups succeed and the message names zip.
    missingId: {
      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dayMaintenance;
      // The view found under this id is cast to SwitchCompat on assignment. A view of another
      // class with this id throws ClassCastException here instead of the missing-view exception.
      SwitchCompat dayMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (dayMaintenance == null) {
        break missingId;
      }

      id = R.id.errorZip;
      TextView errorZip = ViewBindings.findChildViewById(rootView, id);
      if (errorZip == null) {
        break missingId;
      }

      id = R.id.hours;
      SwitchCompat hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.location;
      SwitchCompat location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutFindPharmacyBinding((LinearLayout) rootView, city, dayMaintenance, errorZip,
          hours, location, searchButton, state, zip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
