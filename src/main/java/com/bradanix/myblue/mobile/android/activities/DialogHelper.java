package com.bradanix.myblue.mobile.android.activities;

import android.app.Dialog;

import org.json.JSONException;

/**
 * Button callbacks for the app's dialogs; yes must be supplied, no defaults to dismissing.
 */
abstract public class DialogHelper {
    protected DialogHelper() {
    }

    /**
     * This method will be called when 'Yes' option
     * is provided by user or User tap on 'Ok' in dialog box
     * @param dialog dialog box
     */
    public abstract void yes(Dialog dialog) throws JSONException;

    /**
     * This methode will be called when 'No' option
     * is provided by user
     * @param dialog dialog box
     */
    public void no(Dialog dialog) {
        // An override of no that skips super leaves the dialog open.
        dialog.dismiss();
    }
}
