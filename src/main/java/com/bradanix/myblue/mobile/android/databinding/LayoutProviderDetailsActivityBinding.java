/*
 * Binds a provider details layout, whose root is a RelativeLayout, to typed references for several
 * text fields, an extra-info container, a physicians list with its container, and an included
 * toolbar. The inflate methods produce the view tree and pass it to bind; bind can also be called
 * directly on a view that already exists. Bind resolves the views in a fixed order, turns the
 * toolbar view into a nested LayoutToolbarWithBackButtonBinding, and builds the object only when
 * everything is found. All references are final afterwards.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutProviderDetailsActivityBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptingNewPatients;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final LinearLayout extraInfo;

  @NonNull
  public final ListView physicians;

  @NonNull
  public final LinearLayout physiciansLayout;

  @NonNull
  public final TextView providerAddress;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerPhone;

  @NonNull
  public final TextView providerSpecialityType;

  /**
   * Nested binding for the included toolbar; its child views are reached through this object's
   * fields, not through a View here.
   */
  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final TextView waitTime;

  /**
   * Private, so an instance exists only after bind has found every view and bound the toolbar.
   */
  private LayoutProviderDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptingNewPatients, @NonNull TextView appointmentTime,
      @NonNull LinearLayout extraInfo, @NonNull ListView physicians,
      @NonNull LinearLayout physiciansLayout, @NonNull TextView providerAddress,
      @NonNull TextView providerName, @NonNull TextView providerPhone,
      @NonNull TextView providerSpecialityType, @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout,
      @NonNull TextView waitTime) {
    this.rootView = rootView;
    this.acceptingNewPatients = acceptingNewPatients;
    this.appointmentTime = appointmentTime;
    this.extraInfo = extraInfo;
    this.physicians = physicians;
    this.physiciansLayout = physiciansLayout;
    this.providerAddress = providerAddress;
    this.providerName = providerName;
    this.providerPhone = providerPhone;
    this.providerSpecialityType = providerSpecialityType;
    this.toolbarLayout = toolbarLayout;
    this.waitTime = waitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false restricts parent to supplying layout parameters; addView below attaches the
    // view so bind always gets the layout's own root. attachToParent set to true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_provider_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    // id is updated before every lookup, so after a break it names the missing view. Lookups
    // search below rootView in the order written, so only the first absent view is reported.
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

      id = R.id.extraInfo;
      LinearLayout extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.physicians;
      ListView physicians = ViewBindings.findChildViewById(rootView, id);
      if (physicians == null) {
        break missingId;
      }

      id = R.id.physiciansLayout;
      LinearLayout physiciansLayout = ViewBindings.findChildViewById(rootView, id);
      if (physiciansLayout == null) {
        break missingId;
      }

      id = R.id.providerAddress;
      TextView providerAddress = ViewBindings.findChildViewById(rootView, id);
      if (providerAddress == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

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

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound before waitTime is checked. If waitTime is missing, the nested
      // binding is built and then dropped; if the toolbar lacks one of its own views, its
      // exception is thrown first and a missing waitTime is never reported.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      id = R.id.waitTime;
      TextView waitTime = ViewBindings.findChildViewById(rootView, id);
      if (waitTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other view type throws a ClassCastException
      // here, after all lookups have succeeded.
      return new LayoutProviderDetailsActivityBinding((RelativeLayout) rootView,
          acceptingNewPatients, appointmentTime, extraInfo, physicians, physiciansLayout,
          providerAddress, providerName, providerPhone, providerSpecialityType, binding_toolbarLayout,
          waitTime);
    }
    // Reports the missing view by its package:type/entry resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
