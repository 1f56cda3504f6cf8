/*
 * Binds the two child views of the completion layout, a text view and a button, to typed fields
 * under a LinearLayout root. inflate parses the layout and calls bind, which looks up each view by
 * ID in turn. It throws a NullPointerException naming the first missing one, so only a fully found
 * pair reaches the private constructor.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutBwcCompletedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkpointCompletedText;

    @NonNull
    public final Button returnToYourInfo;

    private LayoutBwcCompletedBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView checkpointCompletedText,
            @NonNull Button returnToYourInfo) {
        this.rootView = rootView;
        this.checkpointCompletedText = checkpointCompletedText;
        this.returnToYourInfo = returnToYourInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBwcCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBwcCompletedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. When parent is given, it
        // only supplies layout params; it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_bwc_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBwcCompletedBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so after a break it names the view that was not found. If
        // checkpointCompletedText is missing, returnToYourInfo is never looked up.
        missingId: {
            id = R.id.checkpointCompletedText;
            TextView checkpointCompletedText = ViewBindings.findChildViewById(rootView, id);
            if (checkpointCompletedText == null) {
                break missingId;
            }

            id = R.id.returnToYourInfo;
            Button returnToYourInfo = ViewBindings.findChildViewById(rootView, id);
            if (returnToYourInfo == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new LayoutBwcCompletedBinding((LinearLayout) rootView, checkpointCompletedText,
                    returnToYourInfo);
        }
        // getResourceName turns the ID carried out of the block into a readable package, type and
        // entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
