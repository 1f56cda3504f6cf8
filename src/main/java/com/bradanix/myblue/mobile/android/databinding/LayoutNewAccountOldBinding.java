/*
 * Inflates the layout_new_account_old resource, or wraps a view already built from it, and exposes
 * its FrameLayout, two LinearLayout containers and five NewAccountProgressIndicator children as
 * public final fields. The field set, constructor and lookup order match LayoutNewAccountBinding;
 * only the layout resource passed to the inflater differs. Both inflate overloads go through bind,
 * the only route to the private constructor, so every field of a built instance is set. A missing
 * child aborts bind with a NullPointerException naming the first ID that failed.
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

public final class LayoutNewAccountOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout progressStages2Steps;

    @NonNull
    public final LinearLayout progressStages3Steps;

    /**
     * Two indicators end in 2 and three end in 3. All five are required by bind, whichever group
     * the caller ends up showing.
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

    private LayoutNewAccountOldBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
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
    public static LayoutNewAccountOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without a parent and without layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewAccountOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here, because the inflater is told not to attach.
        // Attaching is done separately, so the returned view is always the layout root. With
        // attachToParent true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.layout_new_account_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewAccountOldBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it always matches the view being searched when a break
        // happens.
        int id;
        // The labeled block gives every missing view one shared exit to the single throw below,
        // instead of repeating the message at each check.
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

            // Example: if the two containers resolve but stepOne2 does not, the block exits here
            // with id set to R.id.stepOne2, and the remaining four indicators are never looked up.
            id = R.id.stepOne2;
            NewAccountProgressIndicator stepOne2 = ViewBindings.findChildViewById(rootView, id);
            if (stepOne2 == null) {
                break missingId;
            }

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

            // Fails with ClassCastException, not the missing-view message, if the layout's root
            // element is not a LinearLayout.
            return new LayoutNewAccountOldBinding((LinearLayout) rootView, frameLayout, progressStages2Steps,
                    progressStages3Steps, stepOne2, stepOne3, stepThree3, stepTwo2, stepTwo3);
        }
        // The name comes from the resource table, so the message shows the ID's declared name
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
