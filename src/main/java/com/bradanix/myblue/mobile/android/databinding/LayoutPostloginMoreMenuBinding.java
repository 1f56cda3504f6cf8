/*
 * Inflates the layout_postlogin_more_menu resource, or wraps a view from it, and exposes a
 * RecyclerView, the root RelativeLayout under a second name, and a plain View called
 * transparentBackground. Both inflate overloads reach bind, which looks up only two children.
 * moreMenuLayout is taken from the root itself rather than looked up. A missing child stops bind
 * with a NullPointerException naming its ID.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutPostloginMoreMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView moreMenuItemsList;

    /**
     * The same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final RelativeLayout moreMenuLayout;

    /**
     * Typed as a bare View, so callers get only View-level methods without casting.
     */
    @NonNull
    public final View transparentBackground;

    private LayoutPostloginMoreMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView moreMenuItemsList, @NonNull RelativeLayout moreMenuLayout,
            @NonNull View transparentBackground) {
        this.rootView = rootView;
        this.moreMenuItemsList = moreMenuItemsList;
        this.moreMenuLayout = moreMenuLayout;
        this.transparentBackground = transparentBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPostloginMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPostloginMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; attaching is done separately below, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_postlogin_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPostloginMoreMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is checked before the background. If both are missing, the message names
            // moreMenuItemsList.
            id = R.id.moreMenuItemsList;
            RecyclerView moreMenuItemsList = ViewBindings.findChildViewById(rootView, id);
            if (moreMenuItemsList == null) {
                break missingId;
            }

            // Not looked up, so it can never be missing. id is not changed here, so a later
            // failure still reports the right view.
            RelativeLayout moreMenuLayout = (RelativeLayout) rootView;

            id = R.id.transparentBackground;
            View transparentBackground = ViewBindings.findChildViewById(rootView, id);
            if (transparentBackground == null) {
                break missingId;
            }

            // The root is cast twice, once here and once for moreMenuLayout. A root that is not a
            // RelativeLayout fails at the earlier cast, before transparentBackground is searched.
            return new LayoutPostloginMoreMenuBinding((RelativeLayout) rootView, moreMenuItemsList,
                    moreMenuLayout, transparentBackground);
        }
        // Only a break reaches this point, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
