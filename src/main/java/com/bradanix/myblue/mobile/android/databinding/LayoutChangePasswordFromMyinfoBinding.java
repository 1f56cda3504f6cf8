/*
 * Binds the views of a password-change form layout to typed final fields: two password inputs with
 * their TextInputLayouts and error texts, a strength row, a format text, a progress bar and a
 * button. Both inflate methods load the layout resource and end in bind, which finds each child by
 * ID and passes them to the private constructor. bind can also be called directly on a view
 * inflated elsewhere. Each field is set once in the constructor, so a binding holds only these
 * view references and never changes after creation.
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
 * View binding for the layout_change_password_from_myinfo layout.
 * <br>To get an instance, call {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
 * To get the root {@link LinearLayout}, call {@link #getRoot()}.
 */
public final class LayoutChangePasswordFromMyinfoBinding implements ViewBinding {
    /**
     * The root of the hierarchy, returned by getRoot; bind gets it by casting the view it was
     * given, not by an ID lookup.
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
     * Private so instances come only from bind, which has already rejected any null child; the
     * constructor itself stores the references without checks.
     */
    private LayoutChangePasswordFromMyinfoBinding(@NonNull LinearLayout rootView,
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
     * Returns the same LinearLayout that was passed to bind or produced by inflate, not a new
     * view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params apply and nothing is attached; the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LayoutChangePasswordFromMyinfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChangePasswordFromMyinfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the parent only supplies
        // layout params and the call returns the layout's own root rather than the parent, which
        // is the view bind expects.
        View root = inflater.inflate(R.layout.layout_change_password_from_myinfo, parent, false);
        // Attachment is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChangePasswordFromMyinfoBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // Each step writes its resource ID into id before searching, so when a break leaves this
        // block, id still names the view that was not found; reaching the return means all eleven
        // lookups succeeded.
        missingId: {
            id = R.id.buttonChangePassword;
            // findChildViewById searches the children of rootView and their descendants; the
            // result is assigned to the declared type unchecked, so a view with this ID but
            // another class fails with ClassCastException instead of the missing-view error.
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

            // The cast requires the view passed to bind to be a LinearLayout; any other root type
            // throws ClassCastException here, after every lookup has already passed.
            return new LayoutChangePasswordFromMyinfoBinding((LinearLayout) rootView,
                    buttonChangePassword, editTextNewPassword, editTextOldPassword, errorNewPassword,
                    errorOldPassword, newPasswordLayout, oldPasswordLayout, progressBar, pswFormat,
                    pswStrength, strengthLayout);
        }
        // Example: if only pswFormat is absent, the first eight lookups pass, id equals
        // R.id.pswFormat, and the message ends with the full name in "package:id/pswFormat" form;
        // lookups after the missing view are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
