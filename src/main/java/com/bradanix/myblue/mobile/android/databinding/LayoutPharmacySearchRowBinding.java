/*
 * Inflates the layout_pharmacy_search_row resource, or wraps a view from it, and exposes seven
 * children as public final fields. There are two LinearLayouts (contactButton, getDirection), two
 * ImageViews (hoursIcon, rxIcon) and three TextViews (pharmacyAddress, pharmacyName,
 * pharmacyPhone). Both inflate overloads lead to bind, which finds the children in declaration
 * order and stops at the first that is missing. Only a fully resolved row reaches the private
 * constructor, so callers can use every field without null checks.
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

public final class LayoutPharmacySearchRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout rather than a button class; a caller needs that type when wiring
     * listeners or changing children.
     */
    @NonNull
    public final LinearLayout contactButton;

    @NonNull
    public final LinearLayout getDirection;

    /**
     * The two ImageViews are required by bind like the other views, even though they carry no
     * text.
     */
    @NonNull
    public final ImageView hoursIcon;

    @NonNull
    public final TextView pharmacyAddress;

    @NonNull
    public final TextView pharmacyName;

    @NonNull
    public final TextView pharmacyPhone;

    @NonNull
    public final ImageView rxIcon;

    private LayoutPharmacySearchRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contactButton, @NonNull LinearLayout getDirection,
            @NonNull ImageView hoursIcon, @NonNull TextView pharmacyAddress,
            @NonNull TextView pharmacyName, @NonNull TextView pharmacyPhone,
            @NonNull ImageView rxIcon) {
        this.rootView = rootView;
        this.contactButton = contactButton;
        this.getDirection = getDirection;
        this.hoursIcon = hoursIcon;
        this.pharmacyAddress = pharmacyAddress;
        this.pharmacyName = pharmacyName;
        this.pharmacyPhone = pharmacyPhone;
        this.rxIcon = rxIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPharmacySearchRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPharmacySearchRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the row, so this call returns the row's own root. If
        // attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_pharmacy_search_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPharmacySearchRowBinding bind(@NonNull View rootView) {
        // Set before every lookup, so a break leaves it on the view that was not found.
        int id;
        missingId: {
            id = R.id.contactButton;
            LinearLayout contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }

            id = R.id.getDirection;
            LinearLayout getDirection = ViewBindings.findChildViewById(rootView, id);
            if (getDirection == null) {
                break missingId;
            }

            id = R.id.hoursIcon;
            ImageView hoursIcon = ViewBindings.findChildViewById(rootView, id);
            if (hoursIcon == null) {
                break missingId;
            }

            id = R.id.pharmacyAddress;
            TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyAddress == null) {
                break missingId;
            }

            id = R.id.pharmacyName;
            TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyName == null) {
                break missingId;
            }

            // Example: if the five earlier views resolve and pharmacyPhone does not, the block
            // exits here. rxIcon is never searched, and the message names pharmacyPhone.
            id = R.id.pharmacyPhone;
            TextView pharmacyPhone = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyPhone == null) {
                break missingId;
            }

            id = R.id.rxIcon;
            ImageView rxIcon = ViewBindings.findChildViewById(rootView, id);
            if (rxIcon == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // with ClassCastException.
            return new LayoutPharmacySearchRowBinding((LinearLayout) rootView, contactButton,
                    getDirection, hoursIcon, pharmacyAddress, pharmacyName, pharmacyPhone,
                    rxIcon);
        }
        // Converts the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
