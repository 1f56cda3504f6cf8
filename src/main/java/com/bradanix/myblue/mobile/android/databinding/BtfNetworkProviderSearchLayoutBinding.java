/*
 * Binds the btf_network_provider_search_layout, a LinearLayout root that doubles as the
 * btfNetworkProviderSearchLayout field. The root contains three text fields (city, last name,
 * zip), a location switch and its container, an image view and a LinearLayout used as the search
 * control. inflate yields the root and passes it to bind. bind takes the root directly, then finds
 * the seven child views one by one in field-name order. It either builds the binding through the
 * private constructor or throws, naming the first child that is absent.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class BtfNetworkProviderSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is exposed under the layout's own ID name.
   */
  @NonNull
  public final LinearLayout btfNetworkProviderSearchLayout;

  @NonNull
  public final EditText city;

  @NonNull
  public final ImageView fromBtfNetworkProviderSearch;

  @NonNull
  public final SwitchCompat location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final EditText providerLastName;

  /**
   * Declared as a LinearLayout, not a Button, so callers treat the search control as a container
   * view.
   */
  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final EditText zip;

  private BtfNetworkProviderSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btfNetworkProviderSearchLayout, @NonNull EditText city,
      @NonNull ImageView fromBtfNetworkProviderSearch, @NonNull SwitchCompat location,
      @NonNull LinearLayout locationLayout, @NonNull EditText providerLastName,
      @NonNull LinearLayout searchButton, @NonNull EditText zip) {
    this.rootView = rootView;
    this.btfNetworkProviderSearchLayout = btfNetworkProviderSearchLayout;
    this.city = city;
    this.fromBtfNetworkProviderSearch = fromBtfNetworkProviderSearch;
    this.location = location;
    this.locationLayout = locationLayout;
    this.providerLastName = providerLastName;
    this.searchButton = searchButton;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfNetworkProviderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfNetworkProviderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot false ensures the root LinearLayout
    // itself is returned for bind to cast.
    View root = inflater.inflate(R.layout.btf_network_provider_search_layout, parent, false);
    // A true flag calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfNetworkProviderSearchLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the btfNetworkProviderSearchLayout view.
    LinearLayout btfNetworkProviderSearchLayout = (LinearLayout) rootView;

    // Leaves the block with the ID of the first missing view.
    int id;
    // Seven lookups run city, fromBtfNetworkProviderSearch, location, locationLayout,
    // providerLastName, searchButton, zip. For example, with location and zip both absent, the
    // block exits at location and the message names location.
    missingId: {
      EditText city = ViewBindings.findChildViewById(rootView, R.id.city);
      if (city == null) {
        id = R.id.city;
        break missingId;
      }

      ImageView fromBtfNetworkProviderSearch = ViewBindings.findChildViewById(rootView, R.id.fromBtfNetworkProviderSearch);
      if (fromBtfNetworkProviderSearch == null) {
        id = R.id.fromBtfNetworkProviderSearch;
        break missingId;
      }

      // location must be a SwitchCompat; a view with this ID but another class fails the implied
      // cast with ClassCastException.
      SwitchCompat location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        id = R.id.location;
        break missingId;
      }

      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, R.id.locationLayout);
      if (locationLayout == null) {
        id = R.id.locationLayout;
        break missingId;
      }

      EditText providerLastName = ViewBindings.findChildViewById(rootView, R.id.providerLastName);
      if (providerLastName == null) {
        id = R.id.providerLastName;
        break missingId;
      }

      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, R.id.searchButton);
      if (searchButton == null) {
        id = R.id.searchButton;
        break missingId;
      }

      // zip is the last check, so reaching the constructor means all seven children were found.
      EditText zip = ViewBindings.findChildViewById(rootView, R.id.zip);
      if (zip == null) {
        id = R.id.zip;
        break missingId;
      }

      // rootView is cast again for the rootView field, matching the btfNetworkProviderSearchLayout
      // reference taken at the start of bind.
      return new BtfNetworkProviderSearchLayoutBinding((LinearLayout) rootView,
          btfNetworkProviderSearchLayout, city, fromBtfNetworkProviderSearch, location,
          locationLayout, providerLastName, searchButton, zip);
    }
    // The saved ID is resolved to its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
