/*
 * Binds the views of the layout_change_password_from_myinfo_old resource to typed final fields:
 * old and new password EditTexts, each wrapped in a TextInputLayout with its own error TextView,
 * plus a strength row, a format text, a ProgressBar and a clickable TextView. The inflate
 * overloads create the view tree, and bind checks that every required child exists before the
 * private constructor stores it. A caller that already has the inflated view can skip inflation
 * and call bind directly.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the layout_change_password_from_myinfo_old layout.
 * <br>To get an instance, call {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
 * To get the root {@link LinearLayout}, call {@link #getRoot()}.
 */
public final class LayoutChangePasswordFromMyinfoOldBinding implements ViewBinding {
    /**
     * The top-level LinearLayout exposed through getRoot; it comes from a cast of bind's argument,
     * not from a search.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonChangePassword;

    @NonNull
    public final EditText editTextNewPassword;

    @NonNull
    public final EditText editTextOldPassword;

    @NonNull
    public final TextView errorNewPassword;

    @NonNull
    public final TextView errorOldPassword;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final TextInputLayout oldPasswordLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView pswFormat;

    @NonNull
    public final TextView pswStrength;

    @NonNull
    public final LinearLayout strengthLayout;

    /**
     * Reached only through bind, so every argument has already been checked for null when it
     * arrives here.
     */
    private LayoutChangePasswordFromMyinfoOldBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonChangePassword, @NonNull EditText editTextNewPassword,
            @NonNull EditText editTextOldPassword, @NonNull TextView errorNewPassword,
            @NonNull TextView errorOldPassword, @NonNull TextInputLayout newPasswordLayout,
            @NonNull TextInputLayout oldPasswordLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView pswFormat, @NonNull TextView pswStrength,
            @NonNull LinearLayout strengthLayout) {
        this.rootView = rootView;
        this.buttonChangePassword = buttonChangePassword;
        this.editTextNewPassword = editTextNewPassword;
        this.editTextOldPassword = editTextOldPassword;
        this.errorNewPassword = errorNewPassword;
        this.errorOldPassword = errorOldPassword;
        this.newPasswordLayout = newPasswordLayout;
        this.oldPasswordLayout = oldPasswordLayout;
        this.progressBar = progressBar;
        this.pswFormat = pswFormat;
        this.pswStrength = pswStrength;
        this.strengthLayout = strengthLayout;
    }

    /**
     * Gives back the stored root as is, the view passed to bind, so repeated calls return the same
     * object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attachment; the returned root
     * has no parent until the caller adds it.
     */
    @NonNull
    public static LayoutChangePasswordFromMyinfoOldBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChangePasswordFromMyinfoOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the inflater's return value as the layout root
        // instead of parent, while parent, when given, still provides layout params.
        View root = inflater.inflate(R.layout.layout_change_password_from_myinfo_old, parent, false);
        // The manual addView dereferences parent, so a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChangePasswordFromMyinfoOldBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the ID just searched; the eleven lookups run in the listed order and stop at the
        // first failure.
        missingId: {
            id = R.id.buttonChangePassword;
            // The generic return is cast to TextView on assignment, so a child that has this ID
            // but is not a TextView throws ClassCastException rather than the missing-view
            // exception.
            TextView buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangePassword == null) {
                break missingId;
            }

            id = R.id.editTextNewPassword;
            EditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextNewPassword == null) {
                break missingId;
            }

            id = R.id.editTextOldPassword;
            EditText editTextOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextOldPassword == null) {
                break missingId;
            }

            id = R.id.errorNewPassword;
            TextView errorNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (errorNewPassword == null) {
                break missingId;
            }

            id = R.id.errorOldPassword;
            TextView errorOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (errorOldPassword == null) {
                break missingId;
            }

            id = R.id.newPasswordLayout;
            TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordLayout == null) {
                break missingId;
            }

            id = R.id.oldPasswordLayout;
            TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pswFormat;
            TextView pswFormat = ViewBindings.findChildViewById(rootView, id);
            if (pswFormat == null) {
                break missingId;
            }

            id = R.id.pswStrength;
            TextView pswStrength = ViewBindings.findChildViewById(rootView, id);
            if (pswStrength == null) {
                break missingId;
            }

            id = R.id.strengthLayout;
            LinearLayout strengthLayout = ViewBindings.findChildViewById(rootView, id);
            if (strengthLayout == null) {
                break missingId;
            }

            // Casting rootView fails with ClassCastException if the view given to bind is not a
            // LinearLayout, even though all eleven children were found.
            return new LayoutChangePasswordFromMyinfoOldBinding((LinearLayout) rootView,
                    buttonChangePassword, editTextNewPassword, editTextOldPassword, errorNewPassword,
                    errorOldPassword, newPasswordLayout, oldPasswordLayout, progressBar, pswFormat,
                    pswStrength, strengthLayout);
        }
        // Example: with errorNewPassword and pswStrength both missing, only errorNewPassword is
        // reported, because the break after the fourth lookup skips the rest; getResourceName
        // gives its "package:id/errorNewPassword" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
