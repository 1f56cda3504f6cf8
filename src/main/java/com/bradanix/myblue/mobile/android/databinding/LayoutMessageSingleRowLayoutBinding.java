/*
 * Binds a message row layout whose RelativeLayout root contains a CardView among its six looked-up
 * views. Both inflate overloads lead to bind, which searches the ids card, date, description,
 * icon, impFlag and title in that order and throws a NullPointerException for the first missing
 * one, so a returned binding has all six fields set.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutMessageSingleRowLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by id as a descendant, not the root; the root is the RelativeLayout returned by
     * getRoot.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView impFlag;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind with each view already found.
     */
    private LayoutMessageSingleRowLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView card, @NonNull TextView date, @NonNull TextView description,
            @NonNull ImageView icon, @NonNull ImageView impFlag, @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.date = date;
        this.description = description;
        this.icon = icon;
        this.impFlag = impFlag;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageSingleRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which gives a detached root without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageSingleRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_message_single_row_layout, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup so the error path can report which one failed; for
     * example, with card, date and description present but icon absent, id ends as R.id.icon when
     * the block breaks, and impFlag and title are not searched.
     */
    @NonNull
    public static LayoutMessageSingleRowLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.impFlag;
            ImageView impFlag = ViewBindings.findChildViewById(rootView, id);
            if (impFlag == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A view of the wrong class would already have thrown ClassCastException at its
            // assignment above; this cast of the root to RelativeLayout is the last check before
            // the binding is built.
            return new LayoutMessageSingleRowLayoutBinding((RelativeLayout) rootView, card, date,
                    description, icon, impFlag, title);
        }
        // The thrown message carries the full resource name, e.g.
        // "com.bradanix.myblue.mobile.android:id/impFlag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
