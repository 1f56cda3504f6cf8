/*
 * Handles leaving a signed-in session. logout ends the REST client session and returns to
 * LoginActivity, confirmLogout asks the user first, and clearData resets the static login-related
 * values in Globals and BenefitsGlobal.
 */
package com.bradanix.myblue.mobile.android.utility.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.fragments.BenefitsGlobal;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

public class NavigationHelper {
    public static void logout(Activity activity) {

        BRADANIXRestClient.logout();

        // Restart the app in the login activity
        Intent intent = new Intent(activity, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing LoginActivity in the
        // task instead of stacking a new login screen over them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing the calling activity keeps it from staying behind the login screen.
        activity.finish();
    }

    public static void confirmLogout(final Activity activity) {

        // Only the yes callback is overridden here.
        GlobalMethods.showDialogWithYesNoOptions(activity, R.string.confirmLogoutTitle, R.string.confirmLogoutMessage, new DialogHelper() {
            @Override
            public void yes(Dialog dialog) {
                // Show, logout and hide run in order within one callback, so the loading dialog is
                // dismissed as soon as logout returns.
                NotifyHelper.showLoading(activity, R.string.redesign_loading);
                NavigationHelper.logout(activity);
                NotifyHelper.hideLoading();
            }
        });
    }


    // Resets the state kept from the last login.
    public static void clearData() {
        Globals.IS_VIRTUAL_ID_STORED = false;
        Globals.IS_DUMMY_USER = false;
        Globals.INDEX = "00";

        BenefitsGlobal.PRIMARY_CARE_COPAY = "--";
        BenefitsGlobal.SPECIALIST_COPAY = "--";
        BenefitsGlobal.HAS_RX_COPAY = false;
        BenefitsGlobal.COINSURANCE = "";
        // The deductible and out-of-pocket limits all go back to -1 and the copays to --, the same
        // values on every call.
        BenefitsGlobal.INDIVIDUAL_DEDUCTIBLE_LIMIT = - 1;
        BenefitsGlobal.FAMILY_DEDUCTIBLE_LIMIT = - 1;
        BenefitsGlobal.INDIVIDUAL_OOP_LIMIT = - 1;
        BenefitsGlobal.FAMILY_OOP_LIMIT = - 1;
        BenefitsGlobal.INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_LIMIT = - 1;
        BenefitsGlobal.FAMILY_NON_NETWORK_DEDUCTIBLE_LIMIT = - 1;

        // The collections are cleared in place rather than replaced, so any code holding a
        // reference to them sees them empty.
        Globals.PROVIDER_SEARCH_QUERY.clear();
        Globals.PROVIDER_SEARCH_RESULTS_LIST.clear();
        Globals.HEALTHY_YOU_SUMMARIES.clear();

    }
}
