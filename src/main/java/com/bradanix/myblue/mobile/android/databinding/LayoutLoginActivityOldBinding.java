/*
 * Wraps the login screen layout by taking a root view, looking up twenty-six descendant views by
 * resource id and keeping them in public final fields, so callers reach them without further
 * lookups. Both inflate overloads end in bind, which is the one place an instance is built,
 * through the private constructor. bind checks each view in a fixed order and stops at the first
 * one not found, throwing a NullPointerException that names its id, so a returned binding has
 * every field set. One field, toolbarLayout, holds a nested LayoutToolbarBinding built from an
 * included view rather than a view.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances do not change after creation: every field is final and set once by the constructor,
 * which only bind calls.
 */
public final class LayoutLoginActivityOldBinding implements ViewBinding {
    /**
     * The root passed to bind; it is exposed through getRoot and is not searched for by id, since
     * bind receives it directly.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final TextView copyRightsText;

    @NonNull
    public final EditText editTextLoginPassword;

    @NonNull
    public final EditText editTextLoginUserName;

    @NonNull
    public final ImageView fingerPrint;

    @NonNull
    public final RelativeLayout forgotLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final RelativeLayout frameLayoutParent;

    /**
     * Typed as plain View, so any view class carrying this id passes the lookup in bind, and
     * callers get only View methods unless they cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout loginButton;

    @NonNull
    public final LinearLayout loginOptions;

    @NonNull
    public final ScrollView loginScrollView;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ScrollView mainScrollView;

    @NonNull
    public final ImageView myBlueTitle;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView passwordError;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final FrameLayout preLoginLayout;

    @NonNull
    public final TextView register;

    @NonNull
    public final SwitchCompat rememberSwitch;

    /**
     * Unlike the other fields this is a binding, not a view: bind finds the included view by id
     * and hands it to LayoutToolbarBinding.bind, so its children are reached as toolbarLayout's
     * own fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final RelativeLayout touchIdLayout;

    @NonNull
    public final SwitchCompat touchidSwitch;

    @NonNull
    public final TextView usernameError;

    private LayoutLoginActivityOldBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull TextView copyRightsText,
            @NonNull EditText editTextLoginPassword, @NonNull EditText editTextLoginUserName,
            @NonNull ImageView fingerPrint, @NonNull RelativeLayout forgotLayout,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull RelativeLayout frameLayoutParent, @NonNull View line,
            @NonNull LinearLayout loginButton, @NonNull LinearLayout loginOptions,
            @NonNull ScrollView loginScrollView, @NonNull RelativeLayout mainLayout,
            @NonNull ScrollView mainScrollView, @NonNull ImageView myBlueTitle,
            @NonNull RelativeLayout parentLayout, @NonNull TextView passwordError,
            @NonNull TextInputLayout passwordLayout, @NonNull FrameLayout preLoginLayout,
            @NonNull TextView register, @NonNull SwitchCompat rememberSwitch,
            @NonNull LayoutToolbarBinding toolbarLayout, @NonNull RelativeLayout touchIdLayout,
            @NonNull SwitchCompat touchidSwitch, @NonNull TextView usernameError) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.copyRightsText = copyRightsText;
        this.editTextLoginPassword = editTextLoginPassword;
        this.editTextLoginUserName = editTextLoginUserName;
        this.fingerPrint = fingerPrint;
        this.forgotLayout = forgotLayout;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayoutParent = frameLayoutParent;
        this.line = line;
        this.loginButton = loginButton;
        this.loginOptions = loginOptions;
        this.loginScrollView = loginScrollView;
        this.mainLayout = mainLayout;
        this.mainScrollView = mainScrollView;
        this.myBlueTitle = myBlueTitle;
        this.parentLayout = parentLayout;
        this.passwordError = passwordError;
        this.passwordLayout = passwordLayout;
        this.preLoginLayout = preLoginLayout;
        this.register = register;
        this.rememberSwitch = rememberSwitch;
        this.toolbarLayout = toolbarLayout;
        this.touchIdLayout = touchIdLayout;
        this.touchidSwitch = touchidSwitch;
        this.usernameError = usernameError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
     * parent and stays detached.
     */
    @NonNull
    public static LayoutLoginActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginActivityOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that fit it, but
        // attachToRoot is false so that attaching is done below under the caller's flag.
        View root = inflater.inflate(R.layout.layout_login_activity_old, parent, false);
        // When attachToParent is true, parent must not be null, since parent.addView would then
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so with attachToParent true a missing view throws
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each id in the listed order. For example, if
     * copy_rights_text is absent, the bottomNavigationView lookup succeeds, id becomes
     * R.id.copy_rights_text, the null check breaks, and the exception names that id; the later
     * views are never searched.
     */
    @NonNull
    public static LayoutLoginActivityOldBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds the normal path: it ends either by returning a binding or by a
        // break, so the code after it runs only for a missing view, with id still holding the id
        // that failed.
        missingId: {
            id = R.id.bottomNavigationView;
            // A null result is the only case this block breaks on; a view of the wrong class would
            // instead fail at this assignment with ClassCastException.
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.copy_rights_text;
            TextView copyRightsText = ViewBindings.findChildViewById(rootView, id);
            if (copyRightsText == null) {
                break missingId;
            }

            id = R.id.editTextLoginPassword;
            EditText editTextLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextLoginPassword == null) {
                break missingId;
            }

            id = R.id.editTextLoginUserName;
            EditText editTextLoginUserName = ViewBindings.findChildViewById(rootView, id);
            if (editTextLoginUserName == null) {
                break missingId;
            }

            id = R.id.fingerPrint;
            ImageView fingerPrint = ViewBindings.findChildViewById(rootView, id);
            if (fingerPrint == null) {
                break missingId;
            }

            id = R.id.forgotLayout;
            RelativeLayout forgotLayout = ViewBindings.findChildViewById(rootView, id);
            if (forgotLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.frameLayoutParent;
            RelativeLayout frameLayoutParent = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutParent == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.loginButton;
            LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.loginOptions;
            LinearLayout loginOptions = ViewBindings.findChildViewById(rootView, id);
            if (loginOptions == null) {
                break missingId;
            }

            id = R.id.loginScrollView;
            ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
            if (loginScrollView == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.myBlueTitle;
            ImageView myBlueTitle = ViewBindings.findChildViewById(rootView, id);
            if (myBlueTitle == null) {
                break missingId;
            }

            id = R.id.parentLayout;
            RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.passwordError;
            TextView passwordError = ViewBindings.findChildViewById(rootView, id);
            if (passwordError == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.preLoginLayout;
            FrameLayout preLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (preLoginLayout == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.rememberSwitch;
            SwitchCompat rememberSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rememberSwitch == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            // Found as a plain View because it is the root of an included layout whose own
            // children are resolved by LayoutToolbarBinding.bind next.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs before touch_id_layout and the later lookups, so anything
            // LayoutToolbarBinding.bind throws escapes before those views are checked.
            LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

            id = R.id.touch_id_layout;
            RelativeLayout touchIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (touchIdLayout == null) {
                break missingId;
            }

            id = R.id.touchidSwitch;
            SwitchCompat touchidSwitch = ViewBindings.findChildViewById(rootView, id);
            if (touchidSwitch == null) {
                break missingId;
            }

            id = R.id.usernameError;
            TextView usernameError = ViewBindings.findChildViewById(rootView, id);
            if (usernameError == null) {
                break missingId;
            }

            // The root cast happens only after all lookups pass; a root that is not a
            // RelativeLayout throws ClassCastException here instead of the missing-view error.
            return new LayoutLoginActivityOldBinding((RelativeLayout) rootView, bottomNavigationView,
                    copyRightsText, editTextLoginPassword, editTextLoginUserName, fingerPrint,
                    forgotLayout, frameLayout, frameLayout2, frameLayoutParent, line, loginButton,
                    loginOptions, loginScrollView, mainLayout, mainScrollView, myBlueTitle,
                    parentLayout, passwordError, passwordLayout, preLoginLayout, register,
                    rememberSwitch, binding_toolbarLayout, touchIdLayout, touchidSwitch,
                    usernameError);
        }
        // getResourceName returns the full "package:type/entry" form, e.g. a missing usernameError
        // reads "Missing required view with ID:
        // com.bradanix.myblue.mobile.android:id/usernameError".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
