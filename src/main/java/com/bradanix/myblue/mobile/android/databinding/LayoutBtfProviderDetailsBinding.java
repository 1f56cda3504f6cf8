/*
 * Wraps the provider-details layout in an object holding its root and ten looked-up child views.
 * Both inflate overloads inflate the layout and pass the root to bind, which checks each required
 * id in turn and builds the instance only when every one is present. A missing id ends in a
 * NullPointerException naming it. The root must be a LinearLayout and is exposed both through
 * getRoot and as the public providerDetailLayout field.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

// ---------------------------------------------------------------------------
// File: LayoutBtfProviderDetailsBinding.java
// Description: View binding for BTF provider details
// ---------------------------------------------------------------------------
public final class LayoutBtfProviderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptingNewPatients;

  @NonNull
  public final TextView appointmentTime;

  /**
   * Typed as LinearLayout, like getDirection, not as a Button. Bind throws ClassCastException if
   * the layout gives this id a different view type.
   */
  @NonNull
  public final LinearLayout contactButton;

  @NonNull
  public final ImageView fromDetailedScreen;

  @NonNull
  public final LinearLayout getDirection;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView providerAddress;

  /**
   * Same object as rootView, assigned in bind by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout providerDetailLayout;

  @NonNull
  public final TextView providerPhone;

  @NonNull
  public final TextView providerSpecialityType;

  @NonNull
  public final TextView waitTime;

  private LayoutBtfProviderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptingNewPatients, @NonNull TextView appointmentTime,
      @NonNull LinearLayout contactButton, @NonNull ImageView fromDetailedScreen,
      @NonNull LinearLayout getDirection, @NonNull TextView provider,
      @NonNull TextView providerAddress, @NonNull LinearLayout providerDetailLayout,
      @NonNull TextView providerPhone, @NonNull TextView providerSpecialityType,
      @NonNull TextView waitTime) {
    this.rootView = rootView;
    this.acceptingNewPatients = acceptingNewPatients;
    this.appointmentTime = appointmentTime;
    this.contactButton = contactButton;
    this.fromDetailedScreen = fromDetailedScreen;
    this.getDirection = getDirection;
    this.provider = provider;
    this.providerAddress = providerAddress;
    this.providerDetailLayout = providerDetailLayout;
    this.providerPhone = providerPhone;
    this.providerSpecialityType = providerSpecialityType;
    this.waitTime = waitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtfProviderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtfProviderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, while parent,
    // when given, still supplies layout parameters for it. Attaching happens separately just
    // below.
    View root = inflater.inflate(R.layout.layout_btf_provider_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtfProviderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the error path after the block can name the view that
    // was missing. Lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.acceptingNewPatients;
      TextView acceptingNewPatients = ViewBindings.findChildViewById(rootView, id);
      if (acceptingNewPatients == null) {
        break missingId;
      }

      id = R.id.appointmentTime;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.contactButton;
      LinearLayout contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.fromDetailedScreen;
      ImageView fromDetailedScreen = ViewBindings.findChildViewById(rootView, id);
      if (fromDetailedScreen == null) {
        break missingId;
      }

      id = R.id.getDirection;
      LinearLayout getDirection = ViewBindings.findChildViewById(rootView, id);
      if (getDirection == null) {
        break missingId;
      }

      id = R.id.provider;
      TextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.providerAddress;
      TextView providerAddress = ViewBindings.findChildViewById(rootView, id);
      if (providerAddress == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing providerAddress or earlier view is reported
      // as NullPointerException first. If those are present and the root is not a LinearLayout,
      // ClassCastException is thrown before providerPhone is checked.
      LinearLayout providerDetailLayout = (LinearLayout) rootView;

      id = R.id.providerPhone;
      TextView providerPhone = ViewBindings.findChildViewById(rootView, id);
      if (providerPhone == null) {
        break missingId;
      }

      id = R.id.providerSpecialityType;
      TextView providerSpecialityType = ViewBindings.findChildViewById(rootView, id);
      if (providerSpecialityType == null) {
        break missingId;
      }

      id = R.id.waitTime;
      TextView waitTime = ViewBindings.findChildViewById(rootView, id);
      if (waitTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null. The root is passed twice, once
      // as rootView and once as providerDetailLayout.
      return new LayoutBtfProviderDetailsBinding((LinearLayout) rootView, acceptingNewPatients,
          appointmentTime, contactButton, fromDetailedScreen, getDirection, provider,
          providerAddress, providerDetailLayout, providerPhone, providerSpecialityType, waitTime);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
