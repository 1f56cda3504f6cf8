/*
 * Gives callers typed access to the three text views of the Rx search alternative-model row
 * layout. Callers get an instance only through bind, either directly on an existing view tree or
 * through the inflate overloads. bind requires every view to be present beneath a LinearLayout
 * root.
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

public final class LayoutRxSearchAlternativeModelRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ageLimit;

    @NonNull
    public final TextView drugName;

    @NonNull
    public final TextView quantityLimit;

    private LayoutRxSearchAlternativeModelRowBinding(@NonNull LinearLayout rootView,
                                                     @NonNull TextView ageLimit, @NonNull TextView drugName,
                                                     @NonNull TextView quantityLimit) {
        this.rootView = rootView;
        this.ageLimit = ageLimit;
        this.drugName = drugName;
        this.quantityLimit = quantityLimit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRxSearchAlternativeModelRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // own layout attributes are dropped until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRxSearchAlternativeModelRowBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_rx_search_alternative_model_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRxSearchAlternativeModelRowBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order and stop at the first null. Because id is
        // reassigned before each lookup, the error names that view: a row lacking drugName reports
        // id/drugName even if quantityLimit is also missing.
        missingId: {
            id = R.id.ageLimit;
            TextView ageLimit = ViewBindings.findChildViewById(rootView, id);
            if (ageLimit == null) {
                break missingId;
            }

            id = R.id.drugName;
            TextView drugName = ViewBindings.findChildViewById(rootView, id);
            if (drugName == null) {
                break missingId;
            }

            id = R.id.quantityLimit;
            TextView quantityLimit = ViewBindings.findChildViewById(rootView, id);
            if (quantityLimit == null) {
                break missingId;
            }

            // The three TextView arguments share a type, so their order must match the
            // constructor's parameters; a swap would still compile but bind the wrong fields.
            return new LayoutRxSearchAlternativeModelRowBinding((LinearLayout) rootView, ageLimit, drugName,
                    quantityLimit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
