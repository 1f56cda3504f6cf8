/*
 * Shows the service guide built from the extras HealthyYouActivity sends: a bulleted immunizations
 * string and two lists of guide rows. onCreate binds two RecyclerViews and joins a one-service
 * adapter and a two-service adapter with ConcatAdapter so they scroll as one list. When the
 * DISPLAY_IMPROVEMENTS extra is true and the static risk list is non-empty, it requests
 * health-improvement content. displayImprovements then turns each known risk code into a
 * HealthImprovement through healthImprovement and lists the results in the second RecyclerView.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.home.wellness.HealthImprovement;
import com.bradanix.myblue.mobile.android.activities.home.wellness.HealthImprovementResource;
import com.bradanix.myblue.mobile.android.activities.home.wellness.ImproveHealthAdapter;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HealthyYouServicesGuideActivity extends BaseActivity {

    public static String IMMUNIZATIONS = "IMMUNIZATIONS";
    public static String HEALTHY_YOU_SERVICES_ONE = "HEALTHY_YOU_SERVICES_ONE";
    public static String HEALTHY_YOU_SERVICES_TWO = "HEALTHY_YOU_SERVICES_TWO";
    /**
     * DISPLAY_IMPROVEMENTS is read as a boolean; HealthyYouActivity's launch does not set it, so
     * that launch makes no improvements request.
     */
    public static String DISPLAY_IMPROVEMENTS = "DISPLAY_IMPROVEMENTS";

    /**
     * UI
     */
    RecyclerView healthyYouServicesList;
    RecyclerView improvementsView;
    /**
     * Static list of risk codes, read in onCreate and displayImprovements. Because it is static,
     * every instance shares it and its contents last across launches of this screen for as long as
     * the process lives.
     */
    public static ArrayList<String> risk = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.healthy_you_service_guide_title;

        // Both layouts must contain the two list ids that init looks up.
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_healthy_you_services_guide);
        } else {
            setContentView(R.layout.layout_healthy_you_services_guide_old);
        }

        init();

        /**
         * INTENT DATA
         */
        Intent intent = getIntent();
        String immunizations = intent.getStringExtra(IMMUNIZATIONS);
        // getSerializableExtra returns null when a key is absent, so an adapter receives null
        // unless the sender set that list.
        ArrayList<HealthyYouServicesGuideElements> arrayListOne = (ArrayList<HealthyYouServicesGuideElements>)
                intent.getSerializableExtra(HEALTHY_YOU_SERVICES_ONE);
        ArrayList<HealthyYouServicesGuideElements2> arrayListTwo = (ArrayList<HealthyYouServicesGuideElements2>)
                intent.getSerializableExtra(HEALTHY_YOU_SERVICES_TWO);

        /**
         * INITIALIZING ADAPTERS - PART 1
         */
        HYServicesGuideAdapterWithOneService adapterWithOneService =
                new HYServicesGuideAdapterWithOneService(arrayListOne, immunizations, this);
        HYServicesGuideAdapterWithTwoServices adapterWithTwoServices =
                new HYServicesGuideAdapterWithTwoServices(arrayListTwo, this);

        /**
         * INITIALIZING ADAPTERS - PART 2
         */
        ConcatAdapter concatAdapter = new ConcatAdapter(adapterWithOneService, adapterWithTwoServices);
        healthyYouServicesList.setAdapter(concatAdapter);
        healthyYouServicesList.setLayoutManager(new LinearLayoutManager(this));

        /**
         * DISPLAY IMPROVEMENTS SERVICE
         */
        boolean display = intent.getBooleanExtra(DISPLAY_IMPROVEMENTS, false);
        // Both conditions are required; an empty risk list skips the request even when display is
        // true.
        if (display && !risk.isEmpty()) {
            displayImprovements();
        }
    }

    public void init() {
        healthyYouServicesList = findViewById(R.id.healthyYouServicesList);
        improvementsView = findViewById(R.id.improvementsList);
    }

    /**
     * DISPLAY IMPROVEMENTS
     */
    private void displayImprovements() {
        NotifyHelper.showLoading(HealthyYouServicesGuideActivity.this);
        BRADANIXRestClient.fetchHealthImprovements(new RestAPICallback(HealthyYouServicesGuideActivity.this) {
            @Override
            public void result(Object object) {
                JSONObject jsonObject = (JSONObject) object;
                ArrayList<HealthImprovement> improvements = new ArrayList<>();
                // Codes are handled in list order, and each recognized code adds one entry, so a
                // duplicate code adds a duplicate entry. Codes outside the four cases match
                // nothing and are skipped; for example, ["BMI","XYZ","BP"] yields weight and then
                // blood pressure.
                for (String r : risk) {
                    switch (r) {
                        case "BP":
                            // Each case passes a title resource, the JSON key of the explanatory
                            // text, and the JSON key of the resources array.
                            improvements.add(healthImprovement(R.string.improving_your_blood_pressure,
                                    "bloodPressureText", "improvingBloodPressure", jsonObject));
                            break;
                        case "BMI":
                            improvements.add(healthImprovement(R.string.improving_your_weight,
                                    "weightText", "improvingWeight", jsonObject));
                            break;
                        case "CTOT":
                            improvements.add(healthImprovement(R.string.improving_your_cholesterol,
                                    "cholesterolText", "improvingCholesterol", jsonObject));
                            break;
                        case "DGLU":
                            improvements.add(healthImprovement(R.string.improving_your_blood_sugar,
                                    "bloodSugarText", "improvingBloodSugar", jsonObject));
                            break;
                    }
                }

                // If no code was recognized, for example risk ["XYZ"], the list is hidden rather
                // than shown empty.
                if (!improvements.isEmpty()) {
                    ImproveHealthAdapter adapter = new ImproveHealthAdapter(improvements, getActivity());
                    improvementsView.setAdapter(adapter);
                    improvementsView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    improvementsView.setVisibility(View.VISIBLE);
                } else {
                    improvementsView.setVisibility(View.GONE);
                }

                // This callback defines no finished override, so the indicator is hidden here on
                // success and in failed otherwise.
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int responseCode, String failReason) {
                super.failed(responseCode, failReason);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * RETURN HEALTH IMPROVEMENT OBJECT
     */
    private HealthImprovement healthImprovement(int title, String key, String arrayName, JSONObject jsonObject) {
        // Each element of the named array becomes a HealthImprovementResource from its "display"
        // and "url" fields, in array order. The text under key is then read, and the title stays a
        // string resource id for ImproveHealthAdapter.
        ArrayList<HealthImprovementResource> resources = new ArrayList<>();
        JSONArray resourcesArray = JSH.getJSONArray(jsonObject, arrayName);
        for (int i = 0; i < resourcesArray.length(); i++) {
            JSONObject resourceObject = JSH.getJSONObject(resourcesArray, i);
            resources.add(new HealthImprovementResource(JSH.getString(resourceObject, "display"),
                    JSH.getString(resourceObject, "url")));
        }
        String jsonString = JSH.getString(jsonObject, key);
        return new HealthImprovement(title, jsonString, resources);
    }
}
