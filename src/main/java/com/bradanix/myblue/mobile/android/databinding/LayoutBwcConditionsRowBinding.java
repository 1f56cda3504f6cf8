/*
 * Binds one row of the conditions layout (a check box, two text views and an edit text) to typed
 * fields under a LinearLayout root. Given a parent and false, the three-argument inflate yields a
 * row that takes layout params from that parent without being added to it. bind then resolves all
 * four children by ID in order, or throws a NullPointerException naming the first absent ID.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutBwcConditionsRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // The four public fields are set once by the constructor and are never null, because bind
    // builds an instance only after every lookup succeeds.
    @NonNull
    public final CheckBox condition;

    @NonNull
    public final TextView conditionName;

    @NonNull
    public final TextView mandatorySign;

    @NonNull
    public final EditText otherConditions;

    private LayoutBwcConditionsRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox condition,
            @NonNull TextView conditionName,
            @NonNull TextView mandatorySign,
            @NonNull EditText otherConditions) {
        this.rootView = rootView;
        this.condition = condition;
        this.conditionName = conditionName;
        this.mandatorySign = mandatorySign;
        this.otherConditions = otherConditions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBwcConditionsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBwcConditionsRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and, when attachToParent is true, added with addView.
        // That call needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bwc_conditions_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBwcConditionsRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: condition, conditionName, mandatorySign, otherConditions. A
        // row lacking mandatorySign, for example, leaves id on that ID, reports it, and never
        // checks otherConditions.
        missingId: {
            id = R.id.condition;
            CheckBox condition = ViewBindings.findChildViewById(rootView, id);
            if (condition == null) {
                break missingId;
            }

            id = R.id.conditionName;
            TextView conditionName = ViewBindings.findChildViewById(rootView, id);
            if (conditionName == null) {
                break missingId;
            }

            id = R.id.mandatorySign;
            TextView mandatorySign = ViewBindings.findChildViewById(rootView, id);
            if (mandatorySign == null) {
                break missingId;
            }

            id = R.id.otherConditions;
            EditText otherConditions = ViewBindings.findChildViewById(rootView, id);
            if (otherConditions == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the row layout's top element is not a
            // LinearLayout.
            return new LayoutBwcConditionsRowBinding((LinearLayout) rootView, condition,
                    conditionName, mandatorySign, otherConditions);
        }
        // getResourceName gives the readable resource name for the integer ID carried out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
