/*
 * Binds the ds_survey_container layout, whose root LinearLayout is exposed both through getRoot
 * and as dsSurveyVerticalLayout. Inflation goes through bind as in the other bindings, but bind
 * performs no child lookups.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradanix.myblue.mobile.android.R;

public final class DsSurveyContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dsSurveyVerticalLayout;

    private DsSurveyContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dsSurveyVerticalLayout) {
        this.rootView = rootView;
        this.dsSurveyVerticalLayout = dsSurveyVerticalLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DsSurveyContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DsSurveyContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ds_survey_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DsSurveyContainerBinding bind(@NonNull View rootView) {
        // Without this check a null view would pass through the casts below unchanged, since
        // casting null succeeds, and the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the root itself, not a child, so dsSurveyVerticalLayout and getRoot() return the
        // same object.
        LinearLayout dsSurveyVerticalLayout = (LinearLayout) rootView;

        return new DsSurveyContainerBinding((LinearLayout) rootView, dsSurveyVerticalLayout);
    }
}
