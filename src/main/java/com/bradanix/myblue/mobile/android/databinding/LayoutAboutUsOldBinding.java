/*
 * Binds the layout_about_us_old layout, which has the same shape as LayoutAboutUsBinding: a
 * LinearLayout root and one Button, termsConditions, found by the same ID. The inflate overloads
 * inflate this layout instead and pass it to bind, which either returns the binding or throws
 * naming the missing ID.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutAboutUsOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button termsConditions;

    private LayoutAboutUsOldBinding(@NonNull LinearLayout rootView,
            @NonNull Button termsConditions) {
        this.rootView = rootView;
        this.termsConditions = termsConditions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAboutUsOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutUsOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters during inflation. Attaching is done afterwards
        // by addView, which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.layout_about_us_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAboutUsOldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.termsConditions;
            Button termsConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsConditions == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException. A missing
            // Button never reaches it.
            return new LayoutAboutUsOldBinding((LinearLayout) rootView, termsConditions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
