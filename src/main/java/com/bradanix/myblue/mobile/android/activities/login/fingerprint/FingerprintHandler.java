/*
 * Takes the fingerprint sensor's callbacks and shows each result in the dialog's fingerprint icon
 * and error text. The context given to the constructor must be a LoginActivity, since it is cast
 * there. A failure or help message turns the icon red, shakes it and shows the text, and a shared
 * runnable turns the icon and text color back after 500 ms. A success turns the icon green, then
 * after 700 ms closes the dialog and calls LoginActivity.login.
 */
package com.bradanix.myblue.mobile.android.activities.login.fingerprint;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.bradanix.myblue.mobile.android.utility.preferences.BlueMobilePreferencesManger;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private final Context context;
    private final Dialog dialog;
    private final LoginActivity activity;
    /**
     * Null until startFingerprintAuth runs; a new signal is made on each start.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Counts every failed match for the whole life of this handler and is not reset.
     */
    private int failureCount = 0;
    private ImageView fingerPrint;
    private TextView error;

    public FingerprintHandler(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
        activity = (LoginActivity) context;
    }

    public void startFingerprintAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        // With a null handler the callbacks arrive on the main thread.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    /**
     * With no authentication started, nothing is cancelled and only the stored touch-ID setting is
     * set to false.
     */
    public void cancelFingerprintAuth(Context context) {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        } else {
            BlueMobilePreferencesManger.setLastUserTouchIdSate(false, context);
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Code 10 sets the static cancel flag on LoginActivity and closes the dialog without
        // showing anything; any other code shows its text.
        if (errMsgId == 10) {
            LoginActivity.isFingerPrintCancelled = true;
            dialog.dismiss();
        } else {
            updateUI(errString, false);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        this.failureCount++;
        // Attempts 1 to 5 show "No match"; the sixth and every later failure show the
        // too-many-attempts text.
        if (this.failureCount > 5) {
            updateUI("Too many attempts. Please try again after some time.", false);
        } else {
            updateUI("No match", false);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        updateUI(helpString, false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        updateUI("", true);
    }

    private void updateUI(CharSequence errString, boolean success) {
        // Stores the views in fields because resetErrorTextRunnable reads them, so that runnable
        // only works after updateUI has run.
        fingerPrint = dialog.findViewById(R.id.fingerPrint);
        error = dialog.findViewById(R.id.error);
        if (!success) {
            fingerPrint.setImageResource(R.drawable.redesign_ic_touchid_white);
            fingerPrint.setColorFilter(fingerPrint.getResources().getColor(R.color.high_risk_color, null));
            fingerPrint.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_shaking_anim));
            error.setText(errString);
            error.setTextColor(error.getResources().getColor(R.color.high_risk_color, null));
            // Removing the pending reset first restarts the 500 ms timer, so errors close together
            // don't clear the red state early.
            error.removeCallbacks(resetErrorTextRunnable);
            error.postDelayed(resetErrorTextRunnable, 500);
            error.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.GONE);
            // Cancels any pending reset so it can't turn the green icon back to black.
            error.removeCallbacks(resetErrorTextRunnable);
            fingerPrint.setImageResource(R.drawable.redesign_ic_touchid_white);
            fingerPrint.setColorFilter(fingerPrint.getResources().getColor(R.color.redesign_color_green, null), PorterDuff.Mode.SRC_ATOP);
            // The 700 ms delay keeps the green icon on screen before the dialog closes and login
            // starts.
            new Handler().postDelayed(() -> {
                dialog.dismiss();
                activity.login();
            }, 700);
        }
    }

    /**
     * Puts back the hint color, the black icon, no color filter and no animation; the error text
     * and its visibility stay as they are.
     */
    private final Runnable resetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            error.setTextColor(error.getResources().getColor(R.color.hint_color, null));
            fingerPrint.setImageResource(R.drawable.redesign_ic_touchid_black);
            fingerPrint.setColorFilter(null);
            fingerPrint.clearAnimation();
        }
    };
}
