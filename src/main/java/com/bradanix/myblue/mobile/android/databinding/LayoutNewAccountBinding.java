/*
 * Inflates the layout_new_account resource, or wraps a view already inflated from it, and holds
 * typed references to its children: one FrameLayout, two LinearLayout containers and five
 * NewAccountProgressIndicator views. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. Every instance therefore has a LinearLayout root and all
 * eight child fields set. bind finds the children one by one and stops at the first one that is
 * missing, throwing a NullPointerException that names that view's resource ID. Callers read the
 * public final fields directly, and nothing reassigns them after construction.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing.NewAccountProgressIndicator;

public final class LayoutNewAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout progressStages2Steps;

    @NonNull
    public final LinearLayout progressStages3Steps;

    /**
     * The indicators ending in 2 (stepOne2, stepTwo2) and those ending in 3 (stepOne3, stepTwo3,
     * stepThree3) are held side by side; this class never decides which group or container is
     * visible.
     */
    @NonNull
    public final NewAccountProgressIndicator stepOne2;

    @NonNull
    public final NewAccountProgressIndicator stepOne3;

    @NonNull
    public final NewAccountProgressIndicator stepThree3;

    @NonNull
    public final NewAccountProgressIndicator stepTwo2;

    @NonNull
    public final NewAccountProgressIndicator stepTwo3;

    private LayoutNewAccountBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout progressStages2Steps, @NonNull LinearLayout progressStages3Steps,
            @NonNull NewAccountProgressIndicator stepOne2, @NonNull NewAccountProgressIndicator stepOne3,
            @NonNull NewAccountProgressIndicator stepThree3, @NonNull NewAccountProgressIndicator stepTwo2,
            @NonNull NewAccountProgressIndicator stepTwo3) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.progressStages2Steps = progressStages2Steps;
        this.progressStages3Steps = progressStages3Steps;
        this.stepOne2 = stepOne2;
        this.stepOne3 = stepOne3;
        this.stepThree3 = stepThree3;
        this.stepTwo2 = stepTwo2;
        this.stepTwo3 = stepTwo3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no parent-derived layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, the inflater uses parent only to build layout params and returns the
        // layout's own root rather than the parent. Adding the view by hand afterwards keeps that
        // return value. A caller passing attachToParent true must supply a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.layout_new_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewAccountBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after any break it names exactly the view
        // that was not found.
        int id;
        // Any failed lookup leaves the labeled block and falls through to the error path below.
        // Reaching the return inside means every lookup succeeded.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.progressStages2Steps;
            LinearLayout progressStages2Steps = ViewBindings.findChildViewById(rootView, id);
            if (progressStages2Steps == null) {
                break missingId;
            }

            id = R.id.progressStages3Steps;
            LinearLayout progressStages3Steps = ViewBindings.findChildViewById(rootView, id);
            if (progressStages3Steps == null) {
                break missingId;
            }

            id = R.id.stepOne2;
            NewAccountProgressIndicator stepOne2 = ViewBindings.findChildViewById(rootView, id);
            if (stepOne2 == null) {
                break missingId;
            }

            // Lookups run in a fixed order. If stepOne3 is absent, the block breaks here with id
            // equal to R.id.stepOne3. stepThree3, stepTwo2 and stepTwo3 are then never searched,
            // and the message names stepOne3.
            id = R.id.stepOne3;
            NewAccountProgressIndicator stepOne3 = ViewBindings.findChildViewById(rootView, id);
            if (stepOne3 == null) {
                break missingId;
            }

            id = R.id.stepThree3;
            NewAccountProgressIndicator stepThree3 = ViewBindings.findChildViewById(rootView, id);
            if (stepThree3 == null) {
                break missingId;
            }

            id = R.id.stepTwo2;
            NewAccountProgressIndicator stepTwo2 = ViewBindings.findChildViewById(rootView, id);
            if (stepTwo2 == null) {
                break missingId;
            }

            id = R.id.stepTwo3;
            NewAccountProgressIndicator stepTwo3 = ViewBindings.findChildViewById(rootView, id);
            if (stepTwo3 == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. A root of another type fails here with
            // ClassCastException instead of the missing-view message.
            return new LayoutNewAccountBinding((LinearLayout) rootView, frameLayout, progressStages2Steps,
                    progressStages3Steps, stepOne2, stepOne3, stepThree3, stepTwo2, stepTwo3);
        }
        // Converts the numeric ID into its full resource name, so the exception text is readable
        // instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
