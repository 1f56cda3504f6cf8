/*
 * Gives callers typed access to the toolbar and its title text view in the toolbar layout, whose
 * root is a RelativeLayout. bind finds both by id, screenToolbarTitle first, and throws an
 * exception naming whichever is missing. The inflate overloads only inflate, optionally attach,
 * and delegate to bind.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView screenToolbarTitle;

    /**
     * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar. A layout using the
     * platform class under this id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView screenToolbarTitle,
                                 @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.screenToolbarTitle = screenToolbarTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller must add to a hierarchy. Because no parent was
        // given, the root's layout attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        int id;
        // If both views were missing, only screenToolbarTitle is reported, since it is looked up
        // first and the block exits on the first null.
        missingId: {
            id = R.id.screenToolbarTitle;
            TextView screenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenToolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LayoutToolbarBinding((RelativeLayout) rootView, screenToolbarTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
