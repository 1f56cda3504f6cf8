/*
 * Inflates the layout_pharmacies_list_activity_old resource, or wraps a view from it, and exposes
 * its RecyclerView and a nested toolbar binding. Its structure and lookup order match
 * LayoutPharmaciesListActivityBinding; only the layout resource differs. bind finds the list, then
 * the toolbar root, which LayoutToolbarWithBackButtonBinding.bind then resolves. The first missing
 * view produces a NullPointerException naming its ID.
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

public final class LayoutPharmaciesListActivityOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView pharmaciesList;

    /**
     * Holds a nested binding built from the toolbar's root view, so callers reach toolbar children
     * through this object.
     */
    @NonNull
    public final LayoutToolbarWithBackButtonBinding toolbarLayout;

    private LayoutPharmaciesListActivityOldBinding(@NonNull LinearLayout rootView,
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
    public static LayoutPharmaciesListActivityOldBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPharmaciesListActivityOldBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes layout params at this point. Attachment happens below when requested,
        // and then parent must be non-null.
        View root = inflater.inflate(
                R.layout.layout_pharmacies_list_activity_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPharmaciesListActivityOldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If this lookup fails, id stays R.id.pharmaciesList and the toolbar is never
            // searched.
            id = R.id.pharmaciesList;
            RecyclerView pharmaciesList = ViewBindings.findChildViewById(rootView, id);
            if (pharmaciesList == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // This nested bind runs outside the error path below, so its failures surface as
            // whatever that method throws.
            LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

            return new LayoutPharmaciesListActivityOldBinding((LinearLayout) rootView,
                    pharmaciesList, binding_toolbarLayout);
        }
        // Reached only after a break; id then holds the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
