/*
 * Base class for handling REST call outcomes on behalf of an Activity. Subclasses implement
 * result, may override failed and finished, and read the response that the services package stores
 * through setResponse.
 */
package com.bradanix.myblue.mobile.android.services;

import android.app.Activity;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.utility.ui.NavigationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

public abstract class RestAPICallback {

    private final Activity activity;
    private Object response;

    public RestAPICallback(final Activity activity) {
        this.activity = activity;
    }

    public abstract void result(Object response);

    /**
     * Default error handling by HTTP status: 404 shows a connection error, 401 shows a
     * session-expired message and logs out through NavigationHelper, 500 shows a generic message,
     * and any other code shows responseString as given.
     */
    public void failed(final int statusCode, final String responseString) {

        switch (statusCode) {
            case 404:
                NotifyHelper.toast(activity, R.string.connectionErrorMessage);
                break;
            case 401:
                NotifyHelper.toast(activity, R.string.generalErrorSessionExpired);
                NavigationHelper.logout(activity);
                break;
            case 500:
                // Send generic ....something went wrong
                NotifyHelper.toast(activity, R.string.redesign_something_went_wrong);
                break;
            default:
                NotifyHelper.toast(activity, responseString);
        }
    }

    /**
     * Empty by default, so subclasses override it only when they need it.
     */
    public void finished() {
    }

    protected Object getResponse() {
        return response;
    }

    /**
     * Package-private, so only classes in the services package can store the response.
     */
    void setResponse(Object response) {
        this.response = response;
    }

    public Activity getActivity() {
        return activity;
    }
}
