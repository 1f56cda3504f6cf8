/*
 * Static checks that decide whether fingerprint login is possible: a sensor is present,
 * fingerprints are enrolled, and the device has a secure lock screen. The FingerprintManager is
 * fetched once from the application context and cached in a static field that the sensor and
 * enrollment checks read.
 */
package com.bradanix.myblue.mobile.android.activities.login.fingerprint;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

@TargetApi(23)
public class FingerprintUtils {

    /**
     * Once set, it is shared by every later call; a null result is fetched again on the next call.
     */
    static FingerprintManager fingerprintManager;

    public static FingerprintManager getFingerprintManager(Context context) {
        if (fingerprintManager == null) {
            // Uses the application context, so the cached manager holds no Activity.
            fingerprintManager =
                    (FingerprintManager) context.getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
        }
        return fingerprintManager;
    }

    public static boolean hasFingerprintSensor(Context context) {
        // Called only to fill the static field, which the return line then reads.
        getFingerprintManager(context);
        return fingerprintManager != null &&
                fingerprintManager.isHardwareDetected();
    }

    public static boolean isPhoneSecured(Context context) {
        // Not cached; it uses the given context each time and gives false when the service is
        // missing.
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    public static boolean hasFingerprintSetup(Context context) {
        getFingerprintManager(context);
        return fingerprintManager != null &&
                fingerprintManager.hasEnrolledFingerprints();
    }
}
