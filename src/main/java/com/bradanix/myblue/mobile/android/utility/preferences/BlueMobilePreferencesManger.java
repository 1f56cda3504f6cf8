/*
 * Stores login preferences in one private SharedPreferences file: the last logged-in user name, a
 * touch ID flag, and a remember-me flag kept separately for each user name. Every write goes
 * through putString or putBoolean, which commit at once.
 */
package com.bradanix.myblue.mobile.android.utility.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class BlueMobilePreferencesManger {

    private static final String TOUCH_ID_PREF_KEY = "touchIDUserKey";
    private static final String USER_PREF_KEY = "lastLoggedInUserKey";
    private static final String PREF_KEY = "com.bradanix.app.preferences";
    private static final String REMEMBER_PREF_KEY = "loginRememberMeKey";

    public static boolean getRememberMeByUser(String userName, Context context) {
        // The per-user key is the base key, a dot and the user name, so user42 reads
        // loginRememberMeKey.user42; a user never saved reads false.
        return prefs(context).getBoolean(REMEMBER_PREF_KEY + "." + userName, false);
    }

    public static void setRememberMeByUser(String userName, Boolean rememeber, Context context) {
        putBoolean(rememeber, REMEMBER_PREF_KEY + "." + userName, context);
    }

    public static String getLastUser(Context context) {
        // Returns an empty string when no user has been saved.
        return prefs(context).getString(USER_PREF_KEY, "");
    }

    public static void setLastUser(String userName, Context context) {
        putString(userName, USER_PREF_KEY, context);
    }

    private static void putString(String value, String key, Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putString(key, value);
        // commit writes synchronously before returning, so a read right after it sees the new
        // value.
        editor.commit();
    }

    private static void putBoolean(Boolean value, String key, Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // The Boolean is unboxed for the editor, so a null value throws NullPointerException.
        editor.putBoolean(key, value);
        editor.commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
    }

    public static Boolean getLastUserTouchIdSate(Context context) {
        // A single flag for the whole file rather than per user; it reads false until set.
        return prefs(context).getBoolean(TOUCH_ID_PREF_KEY, false);
    }

    public static void setLastUserTouchIdSate(Boolean rememeber, Context context) {
        putBoolean(rememeber, TOUCH_ID_PREF_KEY, context);
    }
}
