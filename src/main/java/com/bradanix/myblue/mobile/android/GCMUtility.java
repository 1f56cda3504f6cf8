package com.bradanix.myblue.mobile.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * The Class GCMUtility provides several methods for storing tokens. The class provides methods like register the token for the device, store the token and get the
 * registration ID for the current device.
 * 
 */
public class GCMUtility
{

    /** The regid variable just has the registration ID for the current device. */
    private static String regid = "";

    /** The Constant PROPERTY_REG_ID holds the registration keys. */
    private static final String PROPERTY_REG_ID = "registration_id";

    /** The Constant PROPERTY_APP_VERSION holds the application key and it does hold the value as appVersion. */
    private static final String PROPERTY_APP_VERSION = "appVersion";

    /**
     * The method register the device by using token by AsynTask.
     * 
     * @param activity
     *            the activity
     */
    public static void registerToken(Activity activity) {
        // Nothing is registered when Play Services are unavailable; the check may show a dialog
        // and then returns false.
        if (GCMUtility.checkPlayServices(activity)) {
            // False on the first run, because the flag defaults to false until storePreference
            // writes it.
            boolean regIdGenerated = getStoredPreference(activity);
            if (!regIdGenerated) {
                registerInBackground(activity);
                // The first-run flag is written right away, without waiting for the background
                // token fetch to finish.
                storePreference(activity);
            } else {
                // Empty when no ID was stored or it was stored under a different app versionCode;
                // either case fetches a new token.
                regid = getRegistrationId(activity);

                if (regid.equals("")) {
                    registerInBackground(activity);
                }
            }
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If it doesn't, display a dialog asking to get it
     * when the error is user resolvable.
     * 
     * @param activity
     *            the activity
     * @return true, if successful
     */
    private static boolean checkPlayServices(Activity activity) {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);

        // Any result other than SUCCESS blocks registration; the dialog is shown only when the
        // user can resolve the error.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // 2404 is passed as the request code for the resolution started from this dialog.
                Dialog errorDialog = googleAPI.getErrorDialog(activity, result, 2404);
                errorDialog.show();
            }

            return false;
        }
        return true;
    }

    /**
     * The method registerInBackground fetches the Firebase token in an Asynchronous task and stores it as the registration ID.
     * 
     * @param context
     *            the context
     */
    private static void registerInBackground(final Context context) {
        // The token is fetched off the main thread, and regid and the preferences are written from
        // the worker thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                // Overwrites the static regid, which is then stored together with the current
                // versionCode.
                regid = FirebaseInstanceId.getInstance().getToken();
                msg = "Device registered, registration ID=" + regid;
                // Store the registration ID on the device.
                storeRegistrationId(context, regid);
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
            }
        }.execute(null, null, null);
    }

    /**
     * The method getRegistrationId is to get the registration holding key for the current device
     * If the pair is not found, returns an empty string.
     * 
     * @param context
     *            the context
     * @return the registration id
     */
    public static String getRegistrationId(final Context context) {
        final SharedPreferences prefs = getGCMPreferences(context);
        final String registrationIdentifier = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationIdentifier.equals("")) {
            return "";
        }
        // Check if app was updated; if so, the stored registration ID is not used
        // since the existing regID is not guaranteed to work with the new
        // app version.
        final int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        // When no version was stored, the fallback Integer.MIN_VALUE is what gets compared with
        // the current versionCode.
        final int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            return "";
        }
        return registrationIdentifier;
    }

    /**
     * Method getAppVersion is to get the current Application version code from Android Package Manager.
     * 
     * @param context
     *            the context
     * @return the app version
     */
    private static int getAppVersion(Context context) {
        try {
            // Flags 0 ask only for the basic package info. A failed lookup of the app's own
            // package becomes an unchecked RuntimeException.
            PackageInfo packageInfo = context.getPackageManager()
	                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Method getGCMPreferences is to get the preferences file holding the token for the current device.
     * 
     * @param context
     *            the context
     * @return the shared preferences
     */
    private static SharedPreferences getGCMPreferences(Context context) {
        // The token and its versionCode are kept in "LocalNotifySettings", apart from the
        // first-run flag in "FIRST_TIME_REGISTER".
        return context.getSharedPreferences("LocalNotifySettings",
	                Context.MODE_PRIVATE);
    }

    /**
     * Stores the registration ID and the app versionCode in the application's {@code SharedPreferences}.
     * 
     * @param context
     *            the context
     * @param regId
     *            the reg id
     */
    public static void storeRegistrationId(final Context context, String regId) {
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        // Both keys go through one editor and one commit, so the ID and its versionCode are
        // written together; commit writes synchronously.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }

    private static void storePreference(Context context) {
        // Sets the flag that registerToken reads. It records only that registration was started.
        SharedPreferences prefs = context.getSharedPreferences(
                "FIRST_TIME_REGISTER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editr = prefs.edit();
        editr.putBoolean("isRegIDGenerated", true);
        editr.commit();
    }

    private static boolean getStoredPreference(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "FIRST_TIME_REGISTER", Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install or cleared app data counts as the first run.
        return prefs.getBoolean("isRegIDGenerated",
                false);

    }
}
