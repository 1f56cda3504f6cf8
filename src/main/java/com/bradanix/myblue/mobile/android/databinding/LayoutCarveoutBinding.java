/*
 * Binds a header text, an image and a second text of the carve-out layout to typed fields under a
 * LinearLayout root. inflate parses the layout and delegates to bind, which finds the three
 * children by ID in order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException carrying the first missing ID's resource name.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutCarveoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rxCarvedOutHeader;

    // Holds only the ImageView reference; this binding sets no drawable on it.
    @NonNull
    public final ImageView rxCarvedOutImage;

    @NonNull
    public final TextView rxCarvedOutLang;

    private LayoutCarveoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView rxCarvedOutHeader,
            @NonNull ImageView rxCarvedOutImage,
            @NonNull TextView rxCarvedOutLang) {
        this.rootView = rootView;
        this.rxCarvedOutHeader = rxCarvedOutHeader;
        this.rxCarvedOutImage = rxCarvedOutImage;
        this.rxCarvedOutLang = rxCarvedOutLang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarveoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarveoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.layout_carveout, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarveoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so the error path below can name the view that was
        // not found. A missing rxCarvedOutHeader, for instance, ends the search before the image
        // is looked up.
        missingId: {
            id = R.id.rxCarvedOutHeader;
            TextView rxCarvedOutHeader = ViewBindings.findChildViewById(rootView, id);
            if (rxCarvedOutHeader == null) {
                break missingId;
            }

            id = R.id.rxCarvedOutImage;
            ImageView rxCarvedOutImage = ViewBindings.findChildViewById(rootView, id);
            if (rxCarvedOutImage == null) {
                break missingId;
            }

            id = R.id.rxCarvedOutLang;
            TextView rxCarvedOutLang = ViewBindings.findChildViewById(rootView, id);
            if (rxCarvedOutLang == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other top element throws
            // ClassCastException here.
            return new LayoutCarveoutBinding((LinearLayout) rootView, rxCarvedOutHeader,
                    rxCarvedOutImage, rxCarvedOutLang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
