/*
 * Opens BiometricHistoryActivity with the history of one biometric. The data comes from the REST
 * service, or from Globals.dummyBiometricsJSON when the dummy-user flag is set. Each public method
 * shows a loading indicator, then fills the TYPE, VALUE and RESPONSE extras and starts the
 * activity. It does this either from the matching BRADANIXRestClient callback or at once with the
 * dummy JSON. All methods share one Intent built in the constructor, so each call overwrites the
 * same three extras before launching.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import android.app.Activity;
import android.content.Intent;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

public class BiometricHistoryServiceCaller {
    private final Activity activity;
    /**
     * One Intent is reused by every call, and putExtra replaces earlier values under the same
     * keys. As a result, each launch carries only the extras of the call that started it.
     */
    private final Intent intent;

    public BiometricHistoryServiceCaller(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, BiometricHistoryActivity.class);
    }

    public void getBloodPressureHistory(String value) {
        NotifyHelper.showLoading(activity, R.string.redesign_loading);
        // The flag is read on each call. In the dummy branch no request is made, and the activity
        // starts and the indicator hides before the method returns.
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getBloodPressureHistory(new RestAPICallback(activity) {

                @Override
                public void result(Object response) {
                    // The extras are set and the activity started only inside result, so a failed
                    // request leaves the user on the current screen.
                    intent.putExtra(BiometricHistoryActivity.TYPE, BiometricHistoryActivity.BP);
                    intent.putExtra(BiometricHistoryActivity.VALUE, value);
                    // The response is passed on as its toString text. The receiving activity gets
                    // a string, not the response object.
                    intent.putExtra(BiometricHistoryActivity.RESPONSE, response.toString());
                    activity.startActivity(intent);
                    // The indicator is hidden only after startActivity has been called.
                    NotifyHelper.hideLoading();
                }

                @Override
                public void finished() {
                    // finished also hides the indicator, so it is dismissed no matter which
                    // completion callback the client invokes.
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int status, String errorMessage) {
                    // Keeps the failure handling of RestAPICallback for the status and message
                    // before hiding the indicator.
                    super.failed(status, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            intent.putExtra(BiometricHistoryActivity.TYPE, BiometricHistoryActivity.BP);
            intent.putExtra(BiometricHistoryActivity.VALUE, value);
            // The dummy branch sends the same JSON text for every biometric type; only TYPE and
            // VALUE differ.
            intent.putExtra(BiometricHistoryActivity.RESPONSE, Globals.dummyBiometricsJSON.toString());
            activity.startActivity(intent);
            NotifyHelper.hideLoading();
        }
    }

    /**
     * Same flow as getBloodPressureHistory, but it calls the BMI endpoint and sets TYPE to BMI.
     */
    public void getBmiHistory(String value) {
        NotifyHelper.showLoading(activity, R.string.redesign_loading);
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getBmiHistory(new RestAPICallback(activity) {

                @Override
                public void result(Object response) {
                    intent.putExtra(BiometricHistoryActivity.TYPE, BiometricHistoryActivity.BMI);
                    intent.putExtra(BiometricHistoryActivity.VALUE, value);
                    intent.putExtra(BiometricHistoryActivity.RESPONSE, response.toString());
                    activity.startActivity(intent);
                    NotifyHelper.hideLoading();
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int status, String errorMessage) {
                    super.failed(status, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            intent.putExtra(BiometricHistoryActivity.TYPE, BiometricHistoryActivity.BMI);
            intent.putExtra(BiometricHistoryActivity.VALUE, value);
            intent.putExtra(BiometricHistoryActivity.RESPONSE, Globals.dummyBiometricsJSON.toString());
            activity.startActivity(intent);
            NotifyHelper.hideLoading();
        }
    }

    /**
     * Same flow as getBloodPressureHistory, but it calls the glucose endpoint and sets TYPE to
     * GLUCOSE.
     */
    public void getGlucoseHistory(String value) {
        NotifyHelper.showLoading(activity, R.string.redesign_loading);
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getGlucoseHistory(new RestAPICallback(activity) {

                @Override
                public void result(Object response) {
                    intent.putExtra(BiometricHistoryActivity.TYPE, BiometricHistoryActivity.GLUCOSE);
                    intent.putExtra(BiometricHistoryActivity.VALUE, value);
                    intent.putExtra(BiometricHistoryActivity.RESPONSE, response.toString());
                    activity.startActivity(intent);
                    NotifyHelper.hideLoading();
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int status, String errorMessage) {
                    super.failed(status, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            intent.putExtra(BiometricHistoryActivity.TYPE, BiometricHistoryActivity.GLUCOSE);
            intent.putExtra(BiometricHistoryActivity.VALUE, value);
            intent.putExtra(BiometricHistoryActivity.RESPONSE, Globals.dummyBiometricsJSON.toString());
            activity.startActivity(intent);
            NotifyHelper.hideLoading();
        }
    }

    /**
     * Same flow as getBloodPressureHistory, but it calls the A1C endpoint and sets TYPE to A1C.
     */
    public void getA1CHistory(String value) {
        NotifyHelper.showLoading(activity, R.string.redesign_loading);
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getA1CHistory(new RestAPICallback(activity) {

                @Override
                public void result(Object response) {
                    intent.putExtra(BiometricHistoryActivity.TYPE, BiometricHistoryActivity.A1C);
                    intent.putExtra(BiometricHistoryActivity.VALUE, value);
                    intent.putExtra(BiometricHistoryActivity.RESPONSE, response.toString());
                    activity.startActivity(intent);
                    NotifyHelper.hideLoading();
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int status, String errorMessage) {
                    super.failed(status, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            intent.putExtra(BiometricHistoryActivity.TYPE, BiometricHistoryActivity.A1C);
            intent.putExtra(BiometricHistoryActivity.VALUE, value);
            intent.putExtra(BiometricHistoryActivity.RESPONSE, Globals.dummyBiometricsJSON.toString());
            activity.startActivity(intent);
            NotifyHelper.hideLoading();
        }
    }

    /**
     * Unlike the other methods, the caller supplies the TYPE extra, while the cholesterol endpoint
     * supplies the data.
     */
    public void getCholesterolHistory(String value, String type) {
        NotifyHelper.showLoading(activity, R.string.redesign_loading);
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getCholesterolHistory(new RestAPICallback(activity) {

                @Override
                public void result(Object response) {
                    intent.putExtra(BiometricHistoryActivity.TYPE, type);
                    intent.putExtra(BiometricHistoryActivity.VALUE, value);
                    intent.putExtra(BiometricHistoryActivity.RESPONSE, response.toString());
                    activity.startActivity(intent);
                    NotifyHelper.hideLoading();
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int status, String errorMessage) {
                    super.failed(status, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            intent.putExtra(BiometricHistoryActivity.TYPE, type);
            intent.putExtra(BiometricHistoryActivity.VALUE, value);
            intent.putExtra(BiometricHistoryActivity.RESPONSE, Globals.dummyBiometricsJSON.toString());
            activity.startActivity(intent);
            NotifyHelper.hideLoading();
        }
    }
}
