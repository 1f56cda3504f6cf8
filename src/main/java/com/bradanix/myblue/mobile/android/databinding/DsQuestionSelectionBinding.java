/*
 * Wraps an inflated ds_question_selection layout whose root is a LinearLayout and exposes only
 * that root, with no child views. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or hand an existing view straight to bind.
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

public final class DsQuestionSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DsQuestionSelectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DsQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DsQuestionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when asked to attach, so the parent only
        // supplies layout parameters. Attaching is done by the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ds_question_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DsQuestionSelectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DsQuestionSelectionBinding((LinearLayout) rootView);
    }
}
