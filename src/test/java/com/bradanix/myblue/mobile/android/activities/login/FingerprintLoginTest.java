/*
 * Robolectric tests for fingerprint login, using a shadow fingerprint manager that reports
 * hardware and an enrolled print before each test. loginWithTouchIdThenReopen signs in by password
 * with the Touch ID switch on and then launches the app again, which brings up the fingerprint
 * dialog; touchSensor then feeds in one success or failure and advances the main looper. The tests
 * cover a successful sign-in, the switch refusing to turn on without an enrolled print, repeated
 * failures that end in a lockout message, and a refusal after the stored device id is cleared,
 * followed by a password login that goes to two-factor.
 */
package com.bradanix.myblue.mobile.android.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.home.HomeActivity;
import com.bradanix.myblue.mobile.android.activities.login.fingerprint.FingerprintUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FingerprintLoginTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /**
     * The tests and helpers share this shadow, and it is set again before each test.
     */
    private ShadowFingerprintManager sensor;

    @Before
    public void fingerprintSensor() {
        sensor = Shadow.extract(FingerprintUtils.getFingerprintManager(RuntimeEnvironment.getApplication()));
        // Hardware and enrolment both start switched on; the switch test turns enrolment off for
        // itself.
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
    }

    /** Logs in with the password and the Touch ID switch on, then opens the app again. */
    private Activity loginWithTouchIdThenReopen() throws Exception {
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.editTextLoginUserName)).setText("mwalker");
        ((EditText) login.findViewById(R.id.editTextLoginPassword)).setText("Magnolia#2026");
        login.findViewById(R.id.touchidSwitch).performClick();
        // Turning on Touch ID also turns on remember me.
        assertTrue(((SwitchCompat) login.findViewById(R.id.rememberSwitch)).isChecked());
        AppHost.snapshot(login, "fingerprint-switch");
        login.findViewById(R.id.loginButton).performClick();
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A second launch plays the part of reopening the app and returns the new login activity,
        // where the fingerprint dialog shows.
        return AppHost.launch();
    }

    private void touchSensor(boolean match) {
        if (match) {
            sensor.authenticationSucceeds();
        } else {
            sensor.authenticationFails();
        }
        // Authentication results reach the app through the main looper; idling it for a fixed 700
        // ms lets them run before the caller checks the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @Test
    public void fingerprintLogsTheRememberedMemberIn() throws Exception {
        Activity login = loginWithTouchIdThenReopen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.cancelFingerprint) != null);

        touchSensor(true);
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = AppHost.next(login);
        AppHost.settle();

        // A successful match closes the dialog as well as moving on to home.
        assertFalse(dialog.isShowing());
        assertTrue(home instanceof HomeActivity);
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("Hi, Maria Walker!"));
        AppHost.snapshot(home, "fingerprint-home");
    }

    @Test
    public void touchIdSwitchNeedsAnEnrolledFingerprint() throws Exception {
        // Turned off before launch so that the login screen sees no enrolled print.
        sensor.setHasEnrolledFingerprints(false);
        Activity login = AppHost.launch();
        login.findViewById(R.id.touchidSwitch).performClick();

        // The switch stays off, and a dialog explains how to enable Touch ID.
        assertFalse(((SwitchCompat) login.findViewById(R.id.touchidSwitch)).isChecked());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(login.getString(R.string.enable_touch_id), message.getText().toString());
    }

    @Test
    public void failedTouchesSayNoMatchThenTooManyAttemptsAndCancelStaysOnLogin() throws Exception {
        Activity login = loginWithTouchIdThenReopen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView error = dialog.findViewById(R.id.error);

        touchSensor(false);
        assertEquals("No match", error.getText().toString());
        // Five more failures, six in all, bring up the lockout message.
        for (int i = 0; i < 5; i++) {
            touchSensor(false);
        }
        assertEquals("Too many attempts. Please try again after some time.", error.getText().toString());
        dialog.findViewById(R.id.cancelFingerprint).performClick();

        assertFalse(dialog.isShowing());
        // Cancelling sets the static flag on LoginActivity and starts no activity.
        assertTrue(LoginActivity.isFingerPrintCancelled);
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void fingerprintFromADeviceTheServerDoesNotKnowIsRefusedThenAPasswordLoginAsksForTheCode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = loginWithTouchIdThenReopen();
        // commit writes the change at once, before the next touch is fed in.
        app.getSharedPreferences("UUIDSettings", 0).edit().clear().commit(); // the device's id changes

        touchSensor(true);
        String refused = app.getString(R.string.loginBadCredentialsErrorMessage);
        AppHost.waitFor(() -> refused.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).peekNextStartedActivity());

        ((EditText) login.findViewById(R.id.editTextLoginUserName)).setText("tnguyen");
        ((EditText) login.findViewById(R.id.editTextLoginPassword)).setText("Pecan!Tree42");
        login.findViewById(R.id.loginButton).performClick();
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // After the refusal, a password login by another member is sent to two-factor
        // authentication.
        assertEquals(TwoFactorAuthenticationActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
