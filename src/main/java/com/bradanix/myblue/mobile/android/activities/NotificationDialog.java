/*
 * Shows a yes/no prompt asking whether the member wants notifications, after making sure a push
 * registration id exists. The answer is sent to the server as "A" or "D" together with that
 * registration id. On success the subscriber's opted-in flag is set. Dummy users skip the server
 * call and are always marked as not opted in.
 */
package com.bradanix.myblue.mobile.android.activities;

import android.app.Activity;
import android.app.Dialog;

import com.bradanix.myblue.mobile.android.GCMUtility;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;

public class NotificationDialog {
    private static final String AGREE = "A";
    private static final String DISAGREE = "D";

    public static void showDialog(Activity activity) {
        if (GCMUtility.getRegistrationId(activity).equals("")) {
            GCMUtility.registerToken(activity);
        }
        GlobalMethods.showDialogWithYesNoOptions(activity, R.string.dialogue_title, R.string.dialogue_body, new DialogHelper() {
            @Override
            public void yes(Dialog dialog) {
                setNotificationPreferences(activity, AGREE);
            }

            @Override
            public void no(Dialog dialog) {
                // The dialog cannot be cancelled, so super.no is what dismisses it before the
                // preference is sent.
                super.no(dialog);
                setNotificationPreferences(activity, DISAGREE);
            }
        });
    }

    private static void setNotificationPreferences(Activity activity, String preference) {
        // A dummy user makes no server call and is marked as not opted in, whichever button was
        // pressed.
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.setNotificationPreferences(
                    GCMUtility.getRegistrationId(activity),
                    preference, new RestAPICallback(activity) {
                        @Override
                        public void result(Object object) {
                            // The flag changes only in the success callback, and it is true only
                            // for AGREE.
                            BRADANIXRestClient.subscriber.setHasNotificationsOptedIn(
                                    preference.equals(AGREE));
                        }
                    });
        } else {
            BRADANIXRestClient.subscriber.setHasNotificationsOptedIn(false);
        }
    }
}
