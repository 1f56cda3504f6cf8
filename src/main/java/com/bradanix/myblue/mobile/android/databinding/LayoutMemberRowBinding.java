/*
 * Binds a row layout whose root is a CardView, finding four child views by id and exposing them as
 * final fields. inflate feeds bind, and bind either returns a complete binding or throws a
 * NullPointerException naming the first missing id in the order arrow, bwcMemberLayout,
 * bwcStatusIcon, memberName.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutMemberRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final LinearLayout bwcMemberLayout;

    @NonNull
    public final ImageView bwcStatusIcon;

    @NonNull
    public final TextView memberName;

    /**
     * Private; bind passes it only views that passed their null checks.
     */
    private LayoutMemberRowBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
            @NonNull LinearLayout bwcMemberLayout, @NonNull ImageView bwcStatusIcon,
            @NonNull TextView memberName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.bwcMemberLayout = bwcMemberLayout;
        this.bwcStatusIcon = bwcStatusIcon;
        this.memberName = memberName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Typed as CardView, the class bind casts the root to, so callers need no cast of their
        // own.
        return rootView;
    }

    @NonNull
    public static LayoutMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMemberRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used by the inflater only for layout params; attaching happens
        // at addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_member_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If arrow is found but bwcMemberLayout is not, the block breaks with id equal to
     * R.id.bwcMemberLayout, the last two ids are never searched, and the exception names
     * bwcMemberLayout.
     */
    @NonNull
    public static LayoutMemberRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.bwcMemberLayout;
            LinearLayout bwcMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (bwcMemberLayout == null) {
                break missingId;
            }

            id = R.id.bwcStatusIcon;
            ImageView bwcStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (bwcStatusIcon == null) {
                break missingId;
            }

            id = R.id.memberName;
            TextView memberName = ViewBindings.findChildViewById(rootView, id);
            if (memberName == null) {
                break missingId;
            }

            // The CardView cast comes last, so a root of another type fails with
            // ClassCastException only after all four views were found.
            return new LayoutMemberRowBinding((CardView) rootView, arrow, bwcMemberLayout,
                    bwcStatusIcon, memberName);
        }
        // The exception names the missing view by its full resource name, e.g.
        // "com.bradanix.myblue.mobile.android:id/memberName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
