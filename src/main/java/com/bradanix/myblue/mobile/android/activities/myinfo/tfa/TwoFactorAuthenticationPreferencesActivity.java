/*
 * Shows the two-factor contact options for the subscriber, lets the user choose one, and returns
 * the saved choice to the calling screen. onCreate picks a layout and then loads the options; each
 * "contactDetail" entry becomes a PreferredMethod row in a new PreferredDeviceAdapter that reports
 * back to this activity. The save button hands off to the adapter, whose success path calls
 * preferredMethodChanges, which sets RESULT_OK with the new display value and closes the screen. A
 * failed load closes the screen.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.tfa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to change the 2-Factor authentication preferences
 */
public class TwoFactorAuthenticationPreferencesActivity extends BaseActivity implements ITwoFactorImpl {

    /**
     * Recycler view to hold the list of preferred options
     */
    RecyclerView preferredMethods;
    /**
     * Adapter class instance
     */
    PreferredDeviceAdapter adapter;
    /**
     * Extra key under which the chosen method's display value is returned to the caller.
     */
    public static String PREFERRED_METHOD = "PREFERRED_METHOD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TITLE is assigned before super.onCreate so it is already set when the base class's
        // onCreate runs.
        TITLE = R.string.two_factor_authentication;
        super.onCreate(savedInstanceState);
        // The flag selects one of two layouts. Both must contain R.id.preferredMethods, because
        // init looks it up.
        if (Globals.OVER_35_SDK) setContentView(R.layout.activity_two_factor_authentciation_preferences);
        else
            setContentView(R.layout.activity_two_factor_authentciation_preferences_old);
        // init must come before displayPreferredMethods, since the adapter is attached to the
        // RecyclerView found there.
        init();
        displayPreferredMethods();
    }

    /**
     * Initialize view objects
     */
    private void init() {
        preferredMethods = findViewById(R.id.preferredMethods);
    }

    /**
     * Get the preferred 2-Factor Authentication options using the API and display them to view
     */
    private void displayPreferredMethods() {
        NotifyHelper.showLoading(this);
        BRADANIXRestClient.getTwoFactorAuthenticationPreferredMethodOptions(getRequest(), new RestAPICallback(this) {
            @Override
            public void result(Object result) {
                NotifyHelper.hideLoading();
                JSONObject object = (JSONObject) result;
                ArrayList<PreferredMethod> preferredMethodArrayList = new ArrayList<>();
                JSONArray jsonArray = JSH.getJSONArray(object, "contactDetail");
                // Rows keep the array order. An empty array gives an empty list, which shows no
                // rows.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = JSH.getJSONObject(jsonArray, i);
                    preferredMethodArrayList.add(new PreferredMethod(
                            JSH.getString(jsonObject, "id"),
                            JSH.getString(jsonObject, "type"),
                            JSH.getString(jsonObject, "displayValue"),
                            JSH.getBoolean(jsonObject, "preferred")
                    ));
                }
                // The adapter exists only after a successful load.
                setPreferredMethodAdapter(preferredMethodArrayList);
            }

            @Override
            public void failed(int errorCode, String errorMessage) {
                super.failed(errorCode, errorMessage);
                NotifyHelper.hideLoading();
                // Closing here sets no result, so the caller receives no PREFERRED_METHOD extra.
                TwoFactorAuthenticationPreferencesActivity.this.finish();
            }
        });
    }

    /**
     * @return {@link JSONObject} containing the arguments to be passed if required.
     */
    private JSONObject getRequest() {
        BlueSubscriber blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
        JSONObject request = new JSONObject();
        try {
            // Same subscriberId and fixed memberNumber "00" that the adapter sends when saving. A
            // JSONException is only printed, and the partly filled object is still returned.
            request.put("subscriberId", blueSubscriber.getSubscriberId());
            request.put("memberNumber", "00");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * @param preferredMethods List of preferred options
     */
    private void setPreferredMethodAdapter(ArrayList<PreferredMethod> preferredMethods) {
        // Each call attaches a new layout manager and adapter, replacing any earlier ones.
        this.preferredMethods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreferredDeviceAdapter(preferredMethods, this, this);
        this.preferredMethods.setAdapter(adapter);
    }

    /**
     * Click listener for save button
     *
     * @param view {@link View}
     */
    public void savePreferredMethod(View view) {
        // The public method with a View parameter has the form required by an android:onClick
        // attribute in a layout.
        adapter.savePreferredMethod();
    }

    @Override
    public void preferredMethodChanges(String newMethod) {
        // The returned value is the display value, not the contact id, so the caller can show it
        // directly.
        Intent preferredMethod = new Intent();
        preferredMethod.putExtra(PREFERRED_METHOD, newMethod);
        setResult(RESULT_OK, preferredMethod);
        finish();
    }
}
