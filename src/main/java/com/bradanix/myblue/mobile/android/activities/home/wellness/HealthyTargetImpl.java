/*
 * One-method callback that passes a Biometric to whatever shows its dialog.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

public interface HealthyTargetImpl {
    void displayDialog(Biometric biometric);
}
