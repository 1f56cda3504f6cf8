/*
 * Wraps one inflated dependents-row layout and exposes its child views as typed fields. inflate
 * builds the view tree from R.layout.layout_account_sharing_dependents_row and passes the root to
 * bind. bind looks up every child by ID and either returns a fully populated instance or throws,
 * naming the first ID it could not find. Instances come only from bind, so callers can read any
 * field without a null check, and the root LinearLayout also serves as dependentsLayout.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutAccountSharingDependentsRowBinding implements ViewBinding {
    /**
     * Same object as dependentsLayout: both are set from the root passed to bind, so getRoot and
     * that field refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView accountSharingArrow;

    @NonNull
    public final LinearLayout dependentsLayout;

    @NonNull
    public final TextView email;

    @NonNull
    public final ImageView hasEmail;

    @NonNull
    public final ImageView hasRequested;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView lastUpdated;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    /**
     * Private, so the only way to get an instance is bind, which calls this only after every
     * lookup returned a non-null view.
     */
    private LayoutAccountSharingDependentsRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView accountSharingArrow, @NonNull LinearLayout dependentsLayout,
            @NonNull TextView email, @NonNull ImageView hasEmail, @NonNull ImageView hasRequested,
            @NonNull ImageView icon, @NonNull TextView lastUpdated, @NonNull TextView name,
            @NonNull TextView status) {
        this.rootView = rootView;
        this.accountSharingArrow = accountSharingArrow;
        this.dependentsLayout = dependentsLayout;
        this.email = email;
        this.hasEmail = hasEmail;
        this.hasRequested = hasRequested;
        this.icon = icon;
        this.lastUpdated = lastUpdated;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountSharingDependentsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountSharingDependentsRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so this returns the row's own root rather
        // than the parent. The parent is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.layout_account_sharing_dependents_row, parent, false);
        // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountSharingDependentsRowBinding bind(@NonNull View rootView) {
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID it
        // searched for, which is how the code after the block knows what was missing. Checks run
        // in a fixed order and only the first missing ID is reported: if both email and status are
        // absent, the message names email.
        missingId: {
            id = R.id.accountSharingArrow;
            ImageView accountSharingArrow = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingArrow == null) {
                break missingId;
            }

            // No lookup here: the root view itself is this layout. The cast throws
            // ClassCastException if the root is a ViewGroup of another type.
            LinearLayout dependentsLayout = (LinearLayout) rootView;

            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.hasEmail;
            ImageView hasEmail = ViewBindings.findChildViewById(rootView, id);
            if (hasEmail == null) {
                break missingId;
            }

            id = R.id.hasRequested;
            ImageView hasRequested = ViewBindings.findChildViewById(rootView, id);
            if (hasRequested == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.lastUpdated;
            TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdated == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            return new LayoutAccountSharingDependentsRowBinding((LinearLayout) rootView, accountSharingArrow,
                    dependentsLayout, email, hasEmail, hasRequested, icon, lastUpdated, name,
                    status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
