/*
 * Gives callers typed access to the icon, title and inner RelativeLayout of the Tfa
 * preferred-method layout. Both inflate overloads funnel into bind, which resolves the three ids
 * in turn beneath a LinearLayout root. It throws an exception naming the first missing id, so no
 * instance ever holds a null field.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutTfaPreferredMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Exposed alongside the root so callers can reach this inner container directly, without a
     * lookup of their own.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView title;

    private LayoutTfaPreferredMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                            @NonNull RelativeLayout relativeLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.relativeLayout = relativeLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTfaPreferredMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTfaPreferredMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params. If
        // attachToParent is true, the root is then added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tfa_preferred_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTfaPreferredMethodBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, relativeLayout, title, and the first null breaks out with id pointing
        // at it. For example, a layout with icon but no relativeLayout reports id/relativeLayout
        // even if title is also absent.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast makes a LinearLayout root a precondition; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new LayoutTfaPreferredMethodBinding((LinearLayout) rootView, icon, relativeLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
