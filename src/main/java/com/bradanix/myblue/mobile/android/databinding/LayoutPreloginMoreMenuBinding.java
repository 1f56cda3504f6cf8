/*
 * Inflates the layout_prelogin_more_menu resource, or wraps a view from it, and exposes the root
 * RelativeLayout, also as moreMenuLayout, plus a transparentBackground View. Both inflate
 * overloads reach bind, which looks up one child only. Because there is a single lookup, bind
 * throws directly when it fails instead of using a labeled block to share an error exit.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutPreloginMoreMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always the same object as rootView; bind fills both fields from the one cast root.
     */
    @NonNull
    public final RelativeLayout moreMenuLayout;

    @NonNull
    public final View transparentBackground;

    private LayoutPreloginMoreMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout moreMenuLayout, @NonNull View transparentBackground) {
        this.rootView = rootView;
        this.moreMenuLayout = moreMenuLayout;
        this.transparentBackground = transparentBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPreloginMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the menu detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPreloginMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is done by hand, so the return value is the layout's root. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_prelogin_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreloginMoreMenuBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a RelativeLayout throws
        // ClassCastException before transparentBackground is searched.
        RelativeLayout moreMenuLayout = (RelativeLayout) rootView;

        View transparentBackground = ViewBindings.findChildViewById(rootView, R.id.transparentBackground);
        // The only required child. If it is absent, the message gives its resource name.
        if (transparentBackground == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.transparentBackground)));
        }

        return new LayoutPreloginMoreMenuBinding((RelativeLayout) rootView, moreMenuLayout,
                transparentBackground);
    }
}
