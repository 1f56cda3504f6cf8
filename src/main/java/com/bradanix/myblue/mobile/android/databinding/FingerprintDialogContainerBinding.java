/*
 * Binds the fingerprint_dialog_container layout, a LinearLayout root with a Button, a TextView and
 * an ImageView exposed as public fields. inflate inflates the layout and delegates to bind. bind
 * must resolve all three children before it builds a binding, so callers never receive a partially
 * filled instance.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class FingerprintDialogContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelFingerprint;

    @NonNull
    public final TextView error;

    @NonNull
    public final ImageView fingerPrint;

    private FingerprintDialogContainerBinding(@NonNull LinearLayout rootView,
            @NonNull Button cancelFingerprint, @NonNull TextView error,
            @NonNull ImageView fingerPrint) {
        this.rootView = rootView;
        this.cancelFingerprint = cancelFingerprint;
        this.error = error;
        this.fingerPrint = fingerPrint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and applied afterwards with addView, so parent
        // may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fingerprint_dialog_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintDialogContainerBinding bind(@NonNull View rootView) {
        // id tracks the ID currently being searched for, so whichever lookup fails first decides
        // which name the exception reports.
        int id;
        missingId: {
            id = R.id.cancelFingerprint;
            Button cancelFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (cancelFingerprint == null) {
                break missingId;
            }

            // Reached only once the Button is found. A missing TextView breaks out with id equal
            // to R.id.error.
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.fingerPrint;
            ImageView fingerPrint = ViewBindings.findChildViewById(rootView, id);
            if (fingerPrint == null) {
                break missingId;
            }

            return new FingerprintDialogContainerBinding((LinearLayout) rootView, cancelFingerprint,
                    error, fingerPrint);
        }
        // Example: a layout lacking the ImageView leaves id at R.id.fingerPrint, and the message
        // becomes the fixed prefix followed by that resource's package:id/fingerPrint name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
