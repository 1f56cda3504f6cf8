/*
 * Shows a summary screen built from a JSON string passed in the launching intent: provider name,
 * benefit start and end dates, and baseline and current risk track and level. onCreate inflates
 * the layout, binds the views through init, parses the extra into cmhServicesGuideObject, shows or
 * hides the wellness-plans row from a "Y" flag, and then calls parseCMHData to fill the text views
 * and build the cmhServicesGuide list. The service-guide button hands that list to
 * ColorMeHealthyServicesGuideActivity, or shows a toast when the list is empty. The wellness-plans
 * button chains two REST calls, coach info and then coach action plans, and opens
 * MyWellnessPlansActivity with both responses and the wellness plans string taken from the intent.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorMeHealthyActivity extends BaseActivity {

    /**
     * Intent extra key for the raw JSON string read in onCreate. It has the same value as
     * ColorMeHealthyServicesGuideActivity.CMH_SERVICES_GUIDE, but that key carries the parsed
     * service list instead.
     */
    public static String CMH_SERVICES_GUIDE = "CMH_SERVICES_GUIDE";

    RelativeLayout myWellnessPlansLayoutCMH;
    View dividerForWellnessPlansCMH;
    TextView cmhProvider;
    TextView benefitStartDate;
    TextView benefitEndDate;
    TextView baselineRiskTrack;
    TextView baselineRiskLevel;
    TextView currentRiskTrack;
    TextView currentRiskLevel;
    /**
     * Set in onCreate from the intent extra, and read by parseCMHData, so parsing must run after
     * this field is assigned.
     */
    JSONObject cmhServicesGuideObject;
    /**
     * Filled by parseCMHData; the service-guide click reads its size, so that handler relies on
     * parsing having run in onCreate.
     */
    ArrayList<CMHService> cmhServicesGuide;
    /**
     * Passed on unchanged as the PROVIDER_DATA extra once both coach calls succeed.
     */
    String wellnessPlansData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TITLE =  R.string.color_me_healthy;
        // The layout must be inflated before init runs, because findViewById only finds views in
        // the current content view.
        setContentView(R.layout.layout_color_me_healthy);

        init();
        Intent intent = getIntent();
        // A malformed extra is logged, the user sees a generic error toast, and the activity is
        // asked to finish.
        try {
            cmhServicesGuideObject = new JSONObject(intent.getStringExtra(CMH_SERVICES_GUIDE));
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
            NotifyHelper.toast(this,R.string.redesign_something_went_wrong);
            finish();
        }
        wellnessPlansData = intent.getStringExtra(HealthyYouActivity.WELLNESS_PLANS_DATA);
        showMyWellnessPlansData(intent.getStringExtra(HealthyYouActivity.HAS_WELLNESS_PLANS));
        // Runs last because it reads the parsed JSON object and writes into the views bound by
        // init.
        parseCMHData();
    }

    /**
     * Initializes class fields.
     */
    public void init() {

        myWellnessPlansLayoutCMH = findViewById(R.id.myWellnessPlansLayoutCMH);
        dividerForWellnessPlansCMH = findViewById(R.id.dividerForWellnessPlansCMH);
        cmhProvider = findViewById(R.id.CMHProvider);
        benefitStartDate = findViewById(R.id.benefitStartDate);
        benefitEndDate = findViewById(R.id.benefitEndDate);
        baselineRiskTrack = findViewById(R.id.baselineRiskTrack);
        baselineRiskLevel = findViewById(R.id.baselineRiskLevel);
        currentRiskTrack = findViewById(R.id.currentRiskTrack);
        currentRiskLevel = findViewById(R.id.currentRiskLevel);
    }

    /**
     * Parse cmh guide data.
     */
    public void parseCMHData() {

        // Walks three levels: response, then benefit details, then riskTrack. The provider and
        // both dates come from the benefit details object, and the four risk fields come from
        // riskTrack.
        JSONObject cmhAccumulatorDetailResponse = JSH.getJSONObject(cmhServicesGuideObject, "mobileColorMeHealthyAccumulatorDetailResponse");
        JSONObject cmhBenefitDetails = JSH.getJSONObject(cmhAccumulatorDetailResponse, "colorMeHealthyBenefitDetails");
        JSONObject riskTrack = JSH.getJSONObject(cmhBenefitDetails, "riskTrack");
        cmhProvider.setText(JSH.getString(cmhBenefitDetails, "providerName"));

        String cmhBeginDate = JSH.getString(cmhBenefitDetails, "cmhBenefitStartDate");
        String cmhEndDate = JSH.getString(cmhBenefitDetails, "cmhBenefitEndDate");
        benefitStartDate.setText(cmhBeginDate);
        benefitEndDate.setText(cmhEndDate);
        baselineRiskTrack.setText(JSH.getString(riskTrack, "baseLineRiskTrack"));
        baselineRiskLevel.setText(JSH.getString(riskTrack, "baseLineRiskLevel"));
        currentRiskTrack.setText(JSH.getString(riskTrack, "currentRiskTrack"));
        currentRiskLevel.setText(JSH.getString(riskTrack, "currentRiskLevel"));
        // The services array sits beside riskTrack inside the benefit details and is turned into
        // CMHService objects by JSONExtract.
        JSONArray cmhServicesGuideArray = JSH.getJSONArray(cmhBenefitDetails, "colorMeHealthyServices");
        cmhServicesGuide = JSONExtract.getCMHServiceGuide(cmhServicesGuideArray);
    }

    /**
     * On click of cmhServicesGuide button.
     */
    public void onClickColorMeHealthyServiceGuide(View v) {

        // An empty list produces a toast instead of opening a screen with no rows.
        if(cmhServicesGuide.size() == 0) NotifyHelper.toast(this, R.string.cmh_no_services);
        else {
            Intent intent = new Intent (this, ColorMeHealthyServicesGuideActivity.class);
            // An ArrayList resolves to the Serializable overload of putExtra; the target activity
            // reads it back with getSerializableExtra under the same key value.
            intent.putExtra(ColorMeHealthyServicesGuideActivity.CMH_SERVICES_GUIDE, cmhServicesGuide);
            startActivity(intent);
        }
    }

    /**
     * Show my wellness plans button
     */
    private void showMyWellnessPlansData(String myWellnessPlansData) {
        // Only the exact string "Y" shows the row and its divider; any other value hides both with
        // GONE, so they take no space.
        if (myWellnessPlansData.equals("Y")){
            myWellnessPlansLayoutCMH.setVisibility(View.VISIBLE);
            dividerForWellnessPlansCMH.setVisibility(View.VISIBLE);
        } else {
            myWellnessPlansLayoutCMH.setVisibility(View.GONE);
            dividerForWellnessPlansCMH.setVisibility(View.GONE);
        }
    }

    /**
     * On click of wellness plans button.
     */
    public void onClickWellnessPlans(View v) {

        // On success this loading indicator stays up, because the second call shows it again and
        // hides it in its own finished or failed callback. Here it is hidden only on failure.
        NotifyHelper.showLoading(this, R.string.redesign_loading);
        BRADANIXRestClient.coachInfo(new RestAPICallback(this) {
            @Override
            public void result(Object result) {

                JSONObject coachInfo = (JSONObject)result;
                // The first response is captured in the final parameter, so the second callback
                // can put both responses into one intent.
                callCoachActionPlansService(coachInfo);
            }

            @Override
            public void failed(int errCode, String errorMessage) {
                super.failed(errCode, errorMessage);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Get Coach Action Plans Info(API).
     */
    public void callCoachActionPlansService(final JSONObject coachInfo) {

        NotifyHelper.showLoading(this, R.string.redesign_loading);
        BRADANIXRestClient.coachActionPlans(new RestAPICallback(this) {
            @Override
            public void result(Object result) {

                JSONObject coachActionPlans = (JSONObject)result;
                Intent intent = new Intent(getActivity(), MyWellnessPlansActivity.class);
                intent.putExtra(MyWellnessPlansActivity.PROVIDER_DATA, wellnessPlansData);
                // Both JSON responses are converted back to strings because the extras are passed
                // as text.
                intent.putExtra(MyWellnessPlansActivity.COACH_INFO, coachInfo.toString());
                intent.putExtra(MyWellnessPlansActivity.COACH_ACTION_PLANS, coachActionPlans.toString());
                startActivity(intent);
            }

            @Override
            public void finished() {
                // Hides the loading indicator after the action-plans call completes; failed also
                // hides it.
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int errCode, String errorMessage) {
                super.failed(errCode, errorMessage);
                NotifyHelper.hideLoading();
            }
        });
    }
}
