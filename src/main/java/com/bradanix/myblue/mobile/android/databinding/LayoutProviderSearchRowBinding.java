/*
 * Wraps one row of the provider search results, a LinearLayout root with name, address, phone and
 * specialty TextViews, two icon ImageViews, a moreInfo Button and LinearLayouts for the address,
 * icons and a contact button. inflate creates the row and bind resolves its views, and the
 * resulting object keeps the root and every child together. When rows are made for a list, the
 * three-argument inflate with the list as parent and false gives the row its layout params while
 * leaving the attaching to the list. bind fails with an exception naming the first missing view
 * rather than returning a partial object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutProviderSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView bdcIcon;

  @NonNull
  public final LinearLayout contactButton;

  @NonNull
  public final ImageView extHoursIcon;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final Button moreInfo;

  @NonNull
  public final TextView providerAddress;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerPhone;

  @NonNull
  public final TextView providerSpecialityType;

  private LayoutProviderSearchRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull ImageView bdcIcon,
      @NonNull LinearLayout contactButton, @NonNull ImageView extHoursIcon,
      @NonNull LinearLayout iconLayout, @NonNull Button moreInfo,
      @NonNull TextView providerAddress, @NonNull TextView providerName,
      @NonNull TextView providerPhone, @NonNull TextView providerSpecialityType) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bdcIcon = bdcIcon;
    this.contactButton = contactButton;
    this.extHoursIcon = extHoursIcon;
    this.iconLayout = iconLayout;
    this.moreInfo = moreInfo;
    this.providerAddress = providerAddress;
    this.providerName = providerName;
    this.providerPhone = providerPhone;
    this.providerSpecialityType = providerSpecialityType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the row is created without container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutProviderSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true the row is added with addView
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static LayoutProviderSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_provider_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderSearchRowBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed one, it still names the view that broke
    // the chain.
    int id;
    missingId: {
      id = R.id.addressLayout;
      // Each lookup searches the views below the row root and yields null if the ID is absent; a
      // view of the wrong class under the ID throws ClassCastException on assignment.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bdcIcon;
      ImageView bdcIcon = ViewBindings.findChildViewById(rootView, id);
      if (bdcIcon == null) {
        break missingId;
      }

      id = R.id.contactButton;
      LinearLayout contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.extHoursIcon;
      ImageView extHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (extHoursIcon == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      // moreInfo is the only real Button here; contactButton above is a LinearLayout and takes its
      // clicks as a layout.
      Button moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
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

      // All ten children were found by this point; the row root must be a LinearLayout for the
      // cast to succeed.
      return new LayoutProviderSearchRowBinding((LinearLayout) rootView, addressLayout, bdcIcon,
          contactButton, extHoursIcon, iconLayout, moreInfo, providerAddress, providerName,
          providerPhone, providerSpecialityType);
    }
    // Example: if addressLayout is found but bdcIcon is not, the block is left with id equal to
    // R.id.bdcIcon, and the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
