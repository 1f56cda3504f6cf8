/*
 * Binds the views of the password-change layout to typed fields: a DOB input and DOBText label,
 * two new-password fields with their TextInputLayout wrappers, error and strength texts, a
 * progress bar and a TextView named buttonChangePassword. inflate parses the layout and passes the
 * root to bind, which looks up fourteen children by ID in order. It throws a NullPointerException
 * naming the first one that is absent. The changePassword field is not looked up; it is the root
 * LinearLayout itself, so it and getRoot() return the same object.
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

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // DOB and DOBText are distinct views, one an EditText and one a TextView, each found under its
    // own ID.
    @NonNull
    public final EditText DOB;

    @NonNull
    public final TextView DOBText;

    // Declared as TextView, so a Button in the layout would still bind (Button extends TextView),
    // while callers see only TextView methods.
    @NonNull
    public final TextView buttonChangePassword;

    // Refers to the same LinearLayout as rootView, so a change made through either, such as
    // visibility, shows through both.
    @NonNull
    public final LinearLayout changePassword;

    @NonNull
    public final TextView changePasswordError;

    // The wrapper and the EditText inside it are bound as separate fields, so each can be reached
    // directly.
    @NonNull
    public final TextInputLayout changePasswordRelativeLayout;

    @NonNull
    public final TextInputLayout changePasswordRelativeLayoutVerify;

    @NonNull
    public final TextView changePasswordUsername;

    @NonNull
    public final EditText editTextNewPassword;

    @NonNull
    public final EditText editTextNewPasswordVerify;

    @NonNull
    public final TextView errorDOB;

    // Holds only the ProgressBar reference; this binding never changes its visibility.
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView pswFormat;

    @NonNull
    public final TextView pswStrength;

    @NonNull
    public final LinearLayout strengthLayout;

    private LayoutChangePasswordBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText DOB,
            @NonNull TextView DOBText,
            @NonNull TextView buttonChangePassword,
            @NonNull LinearLayout changePassword,
            @NonNull TextView changePasswordError,
            @NonNull TextInputLayout changePasswordRelativeLayout,
            @NonNull TextInputLayout changePasswordRelativeLayoutVerify,
            @NonNull TextView changePasswordUsername,
            @NonNull EditText editTextNewPassword,
            @NonNull EditText editTextNewPasswordVerify,
            @NonNull TextView errorDOB,
            @NonNull ProgressBar progressBar,
            @NonNull TextView pswFormat,
            @NonNull TextView pswStrength,
            @NonNull LinearLayout strengthLayout) {
        this.rootView = rootView;
        this.DOB = DOB;
        this.DOBText = DOBText;
        this.buttonChangePassword = buttonChangePassword;
        this.changePassword = changePassword;
        this.changePasswordError = changePasswordError;
        this.changePasswordRelativeLayout = changePasswordRelativeLayout;
        this.changePasswordRelativeLayoutVerify = changePasswordRelativeLayoutVerify;
        this.changePasswordUsername = changePasswordUsername;
        this.editTextNewPassword = editTextNewPassword;
        this.editTextNewPasswordVerify = editTextNewPasswordVerify;
        this.errorDOB = errorDOB;
        this.progressBar = progressBar;
        this.pswFormat = pswFormat;
        this.pswStrength = pswStrength;
        this.strengthLayout = strengthLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChangePasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. parent must be non-null
        // when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that was
            // not found.
            id = R.id.DOB;
            EditText DOB = ViewBindings.findChildViewById(rootView, id);
            if (DOB == null) {
                break missingId;
            }

            id = R.id.DOBText;
            TextView DOBText = ViewBindings.findChildViewById(rootView, id);
            if (DOBText == null) {
                break missingId;
            }

            id = R.id.buttonChangePassword;
            TextView buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangePassword == null) {
                break missingId;
            }

            // The root layout itself is the changePassword view
            LinearLayout changePassword = (LinearLayout) rootView;

            // The cast above runs after the first three lookups but before the rest, so a root
            // that is not a LinearLayout throws ClassCastException here. No ID lookup is used for
            // changePassword, since findChildViewById searches only the children of the root.
            id = R.id.changePasswordError;
            TextView changePasswordError = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordError == null) {
                break missingId;
            }

            id = R.id.changePasswordRelativeLayout;
            TextInputLayout changePasswordRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordRelativeLayout == null) {
                break missingId;
            }

            id = R.id.changePasswordRelativeLayoutVerify;
            TextInputLayout changePasswordRelativeLayoutVerify = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordRelativeLayoutVerify == null) {
                break missingId;
            }

            id = R.id.changePasswordUsername;
            TextView changePasswordUsername = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordUsername == null) {
                break missingId;
            }

            id = R.id.editTextNewPassword;
            EditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextNewPassword == null) {
                break missingId;
            }

            id = R.id.editTextNewPasswordVerify;
            EditText editTextNewPasswordVerify = ViewBindings.findChildViewById(rootView, id);
            if (editTextNewPasswordVerify == null) {
                break missingId;
            }

            // If errorDOB is missing, the lookups before it succeed, id is left at R.id.errorDOB,
            // and the exception names that ID. progressBar and the later views are not checked.
            id = R.id.errorDOB;
            TextView errorDOB = ViewBindings.findChildViewById(rootView, id);
            if (errorDOB == null) {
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

            // rootView is passed both as the root and, through changePassword, as a field, so the
            // instance holds the same view twice.
            return new LayoutChangePasswordBinding((LinearLayout) rootView, DOB, DOBText,
                    buttonChangePassword, changePassword, changePasswordError,
                    changePasswordRelativeLayout, changePasswordRelativeLayoutVerify,
                    changePasswordUsername, editTextNewPassword, editTextNewPasswordVerify,
                    errorDOB, progressBar, pswFormat, pswStrength, strengthLayout);
        }
        // Builds the message from the resource name rather than the integer, so it reads as the
        // layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
