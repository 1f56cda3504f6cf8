/*
 * Inflates the layout_pharmacies_list_activity resource, or wraps a view from it, and exposes its
 * RecyclerView plus a nested binding for its toolbar. Both inflate overloads end in bind, which
 * first finds the list, then finds the toolbar's root view and binds it with
 * LayoutToolbarWithBackButtonBinding. A missing view ends bind with a NullPointerException naming
 * its ID.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutPharmaciesListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView pharmaciesList;

    /**
     * A binding object rather than a view: its root and its inner views come from
     * LayoutToolbarWithBackButtonBinding.bind.
     */
    @NonNull
    public final LayoutToolbarWithBackButtonBinding toolbarLayout;

    private LayoutPharmaciesListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView pharmaciesList,
            @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout) {
        this.rootView = rootView;
        this.pharmaciesList = pharmaciesList;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPharmaciesListActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPharmaciesListActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater; the optional addView below attaches it. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(
                R.layout.layout_pharmacies_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPharmaciesListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is checked first. If both the list and the toolbar are missing, the message
            // names pharmaciesList only.
            id = R.id.pharmaciesList;
            RecyclerView pharmaciesList = ViewBindings.findChildViewById(rootView, id);
            if (pharmaciesList == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            // Fetched as a plain View and handed to the toolbar binding's own bind. An exception
            // thrown inside that call is not caught by this block, so it propagates as is rather
            // than through the message below.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

            // The cast requires the layout's root to be a LinearLayout.
            return new LayoutPharmaciesListActivityBinding((LinearLayout) rootView,
                    pharmaciesList, binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
