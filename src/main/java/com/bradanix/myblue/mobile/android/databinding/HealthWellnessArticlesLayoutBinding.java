/*
 * Binds the health_wellness_articles_layout layout, whose root is a RelativeLayout containing a
 * LinearLayout and a ListView. bind resolves the two children by ID and reuses the root as
 * parentLayout, so parentLayout and getRoot refer to the same view. Each inflate overload inflates
 * the layout and hands it to bind.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class HealthWellnessArticlesLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout newsLayout;

    @NonNull
    public final ListView newsList;

    @NonNull
    public final RelativeLayout parentLayout;

    private HealthWellnessArticlesLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout newsLayout, @NonNull ListView newsList,
            @NonNull RelativeLayout parentLayout) {
        this.rootView = rootView;
        this.newsLayout = newsLayout;
        this.newsList = newsList;
        this.parentLayout = parentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthWellnessArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthWellnessArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout parameters from
        // parent. addView then attaches it when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.health_wellness_articles_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthWellnessArticlesLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If newsLayout is absent, the block is left before newsList is searched for, so only the
        // first missing ID is ever reported.
        missingId: {
            id = R.id.newsLayout;
            LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsLayout == null) {
                break missingId;
            }

            id = R.id.newsList;
            ListView newsList = ViewBindings.findChildViewById(rootView, id);
            if (newsList == null) {
                break missingId;
            }

            // parentLayout needs no lookup because it is the root view. The cast throws
            // ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            return new HealthWellnessArticlesLayoutBinding((RelativeLayout) rootView, newsLayout,
                    newsList, parentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
