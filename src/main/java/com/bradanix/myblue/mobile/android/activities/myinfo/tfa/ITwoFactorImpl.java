package com.bradanix.myblue.mobile.android.activities.myinfo.tfa;

/**
 * Host callback the adapter uses to report a preferred method that the server accepted.
 */
public interface ITwoFactorImpl {

    /**
     * This method is invoked when preferred 2-Factor Authentication method is changed.
     *
     * @param newMethod New preferred method
     */
    void preferredMethodChanges(String newMethod);
}
