/*
 * Wraps the provider search layout, whose LinearLayout root holds city, zip and provider last name
 * EditTexts, a location SwitchCompat with its LinearLayout, a message and a title TextView, a
 * RadioGroup with a tenMiles RadioButton, and a LinearLayout used as the search button. The
 * inflate overloads create the view tree and pass its root to bind; bind can also be called on a
 * root that already exists. bind resolves all ten views in one pass and either returns a fully
 * filled object or throws, so callers read the public fields without null checks.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutProviderSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText city;

  @NonNull
  public final SwitchCompat location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final EditText providerLastName;

  @NonNull
  public final TextView providerMessage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final RadioButton tenMiles;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText zip;

  private LayoutProviderSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText city, @NonNull SwitchCompat location, @NonNull LinearLayout locationLayout,
      @NonNull EditText providerLastName, @NonNull TextView providerMessage,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout searchButton,
      @NonNull RadioButton tenMiles, @NonNull TextView title, @NonNull EditText zip) {
    this.rootView = rootView;
    this.city = city;
    this.location = location;
    this.locationLayout = locationLayout;
    this.providerLastName = providerLastName;
    this.providerMessage = providerMessage;
    this.radioGroup = radioGroup;
    this.searchButton = searchButton;
    this.tenMiles = tenMiles;
    this.title = title;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static LayoutProviderSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; a given parent only lends layout params, and addView does
   * the attaching when the flag is true, which fails on a null parent.
   */
  @NonNull
  public static LayoutProviderSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_provider_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderSearchFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; breaking out of the labelled block keeps it, so the
    // exception below reports exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.location;
      // The switch comes from the AppCompat library; if the view under this ID is of another
      // class, this assignment throws ClassCastException rather than returning null.
      SwitchCompat location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.providerLastName;
      EditText providerLastName = ViewBindings.findChildViewById(rootView, id);
      if (providerLastName == null) {
        break missingId;
      }

      id = R.id.providerMessage;
      TextView providerMessage = ViewBindings.findChildViewById(rootView, id);
      if (providerMessage == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.searchButton;
      // searchButton is a LinearLayout, not a Button, so click handling is set on the layout
      // itself.
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tenMiles;
      RadioButton tenMiles = ViewBindings.findChildViewById(rootView, id);
      if (tenMiles == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new LayoutProviderSearchFragmentBinding((LinearLayout) rootView, city, location,
          locationLayout, providerLastName, providerMessage, radioGroup, searchButton, tenMiles,
          title, zip);
    }
    // Example: if every view up to radioGroup is found but searchButton is missing, id is still
    // R.id.searchButton, and getResourceName turns it into the full name shown after the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
