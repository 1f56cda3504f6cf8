/*
 * Inflates the layout_pharmacy_copay_row_layout resource, or wraps a view from it, and exposes its
 * two TextViews, description and maxAmount, for a caller to fill in. Both inflate overloads reach
 * bind, which requires both views and a LinearLayout root. A missing TextView ends bind with a
 * NullPointerException naming its ID.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutPharmacyCopayRowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both TextViews are required. bind never builds a binding with either of them absent.
     */
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView maxAmount;

    private LayoutPharmacyCopayRowLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView description, @NonNull TextView maxAmount) {
        this.rootView = rootView;
        this.description = description;
        this.maxAmount = maxAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPharmacyCopayRowLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the row detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPharmacyCopayRowLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater, so the returned view is the row root itself.
        // Passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(
                R.layout.layout_pharmacy_copay_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPharmacyCopayRowLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Example: if description resolves but maxAmount does not, id is R.id.maxAmount at the
            // break, and the message names maxAmount.
            id = R.id.maxAmount;
            TextView maxAmount = ViewBindings.findChildViewById(rootView, id);
            if (maxAmount == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new LayoutPharmacyCopayRowLayoutBinding((LinearLayout) rootView,
                    description, maxAmount);
        }
        // Only reachable through a break, so id is always the ID of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
