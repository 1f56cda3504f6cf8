/*
 * Application subclass that stores itself and its application context in static fields on creation
 * and starts ACRA crash reporting. It also hands out a per-install random UUID kept in shared
 * preferences.
 */
package com.bradanix.myblue.mobile.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "", formUri = "")
public class CustomApplication extends Application {
    private static final String UUID_KEY = "UUID";
    private static final String UUID_PREFS = "UUIDSettings";

    private static CustomApplication mInstance;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        context = getApplicationContext();
        ACRA.init(this);
    }

    /**
     * Needs onCreate to have run, because it reads the static context. The first call generates
     * and commits a UUID, later calls return the stored value, and an InternalError yields an
     * empty string.
     */
    public static String getUUID() {
        try {
            SharedPreferences settings = context.getSharedPreferences(UUID_PREFS, 0);
            String uuid = settings.getString(UUID_KEY, null);

            if (uuid == null) {
                uuid = UUID.randomUUID().toString();

                SharedPreferences.Editor editor = settings.edit();
                editor.putString(UUID_KEY, uuid);
                editor.commit();
            }
            return uuid;
        } catch (InternalError error) {
            SecurityHelper.INSTANCE.printStackTraceError(error);
            return "";
        }

    }

    public static CustomApplication getInstance() {
        return mInstance;
    }
}
