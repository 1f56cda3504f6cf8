/*
 * Shows user feedback as toasts, snackbars and a single loading dialog. The dialog lives in one
 * static field shared by all callers: showLoading closes the previous dialog before opening
 * another, hideLoading dismisses and forgets it, and isLoading reports whether it is still on
 * screen.
 */
package com.bradanix.myblue.mobile.android.utility.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.snackbar.Snackbar;

public class NotifyHelper {

    private static ProgressDialog loadingDialog;

    // -- --------------------- toast

    public static void toast(Context context, int msgResource) {
        // A null context is ignored; otherwise the resource id is resolved to text and passed to
        // the String overload.
        if (context != null) {
            NotifyHelper.toast(context, context.getString(msgResource));
        }
    }

    public static void toast(Context context, String message) {

        if (context != null) {
            Toast t = Toast.makeText(context, message, Toast.LENGTH_LONG);
            t.show();
        }
    }

    // -- --------------------- snack

    public static void snack(View view, int msgResource) {
        if (view != null) {
            // A null view is ignored, and every snackbar uses LENGTH_LONG.
            Snackbar.make(view, msgResource, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void snack(View view, String msgString) {
        if (view != null) {
            Snackbar.make(view, msgString, Snackbar.LENGTH_LONG).show();
        }
    }

    // -- --------------------- loading

    public static void showLoading(Context context) {
        // Unlike the String overload, this overload and the resource overload read the context
        // before any null check, so both need a non-null context.
        showLoading(context, context.getString(R.string.loading));
    }

    public static void showLoading(Context context, int msgResource) {
        showLoading(context, context.getResources().getString(msgResource));
    }

    public static void showLoading(Context context, String message) {

        // Closing first keeps at most one dialog tracked, so the field never loses its hold on a
        // dialog that is still showing.
        NotifyHelper.hideLoading();

        if (context != null) {
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
                // No dialog is shown for an activity that is finishing or destroyed, and the field
                // stays null from the hideLoading call above.
                if (activity.isFinishing() || activity.isDestroyed()) return;
            }
            loadingDialog = ProgressDialog.show(context, "", message);
        }
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                // Dismissal errors are printed and swallowed, so the reference is still cleared
                // below.
                try {
                    loadingDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // The reference is cleared even when no dialog was showing, so a later isLoading returns
        // false.
        loadingDialog = null;
    }

    public static boolean isLoading() {
        // True only when a dialog exists and is still showing.
        return ! (loadingDialog == null || loadingDialog.isShowing() == false);
    }

}
