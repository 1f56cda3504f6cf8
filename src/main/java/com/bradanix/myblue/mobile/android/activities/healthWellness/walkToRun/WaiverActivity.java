/*
 * Shows a waiver page and, once the user accepts it, records the acceptance and enrolls them in
 * Walk to Run, then opens that program's screen. The page comes from the URL in the WAIVER_URL
 * intent extra. gotoWTRScreen starts a chain of two service calls: acknowledge the waiver, then
 * enroll. Each success updates the shared Globals.HEALTHY_YOU_SUMMARIES list. A loading indicator
 * is shown at the start of the chain and hidden at each point where it stops.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.EligibleWellnessPrograms;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouSummary;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

public class WaiverActivity extends BaseActivity {

    public static final String WAIVER_URL = "WAIVER_URL";
    private WebView waiverView;
    ArrayList<HealthyYouSummary> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.wtr_waiver_title;
        setContentView(R.layout.activity_waiver);

        init();
        // This holds the global list itself, so the update methods below change the same summary
        // objects that other screens read from Globals.
        data = Globals.HEALTHY_YOU_SUMMARIES;
        String url = getIntent().getStringExtra(WAIVER_URL);
        waiverView.loadUrl(url);
        WebSettings settings = waiverView.getSettings();
        settings.setSupportZoom(true);
        // JavaScript is turned on because the waiver page is shown as delivered by the server.
        settings.setJavaScriptEnabled(true);
    }

    public void init() {
        waiverView = findViewById(R.id.waiverView);
    }

    public void gotoWTRScreen(View view) {
        NotifyHelper.showLoading(this);
        // The service result is cast to boolean. false stops the chain and only hides the loader,
        // leaving the user on the waiver.
        RestAPICallback acknowledgeWaiverCallback = new RestAPICallback(this){
            @Override
            public void result(Object data) {
                if((boolean)data)
                {
                    // The waiver flag is written locally before enrollment is requested, so it
                    // stays set even if the enroll call then fails or returns false.
                    updateWaiverResponse(WaiverActivity.this.data);
                    // The loading indicator stays visible here; the enrollment callback is
                    // responsible for hiding it.
                    enrollInWTR();
                }
                else
                {
                    NotifyHelper.hideLoading();
                }
            }

            @Override
            public void failed(final int errorStringId, final String returnMessage) {
                super.failed(errorStringId, returnMessage);
                NotifyHelper.hideLoading();
            }
        };
        BRADANIXRestClient.acknowledgeWaiver(acknowledgeWaiverCallback);
    }

    private void enrollInWTR() {
        RestAPICallback enrollInWalkToRunCallback = new RestAPICallback(this){
            @Override
            public void result(Object data) {
                // Only a true result updates enrollment and moves to WalkToRunActivity. finish()
                // removes the waiver from the back stack, so Back does not return to it.
                if((boolean)data) {
                    updateWTREnrollment(WaiverActivity.this.data);
                    startActivity(new Intent(WaiverActivity.this, WalkToRunActivity.class));
                    WaiverActivity.this.finish();
                }
                // This runs for both true and false results, so the loader from gotoWTRScreen is
                // always cleared.
                NotifyHelper.hideLoading();
            }
            @Override
            public void failed(final int errorStringId, final String returnMessage) {
                super.failed(errorStringId, returnMessage);
                NotifyHelper.hideLoading();
            }
        };
        BRADANIXRestClient.enrollInWalkToRun(enrollInWalkToRunCallback);
    }

    /**
     * Every summary in the list is marked, not only the one matching Globals.INDEX.
     */
    private void updateWaiverResponse(ArrayList<HealthyYouSummary> healthyYouSummaries) {
        for (int i = 0; i < healthyYouSummaries.size(); i++) {
            healthyYouSummaries.get(i).setWaiverSubmitted(true);
        }
        Globals.HEALTHY_YOU_SUMMARIES = healthyYouSummaries;
    }

    /**
     * Only the summary whose index equals Globals.INDEX is changed. Inside it, any program whose
     * id lowercases to "wtr" is marked enrolled, so "WTR" and "Wtr" both match. If the ids are
     * ["DPP","WTR"], only the second entry is set.
     */
    public static void updateWTREnrollment(ArrayList<HealthyYouSummary> healthyYouSummaries){
        for (int i = 0; i < healthyYouSummaries.size(); i++) {
            if (healthyYouSummaries.get(i).getIndex().equals(Globals.INDEX)) {
                ArrayList<EligibleWellnessPrograms> eligibleWellnessProgramsArrayList = healthyYouSummaries.get(i).getEligibleWellnessPrograms();
                for (int j = 0; j < eligibleWellnessProgramsArrayList.size(); j++) {
                    if (eligibleWellnessProgramsArrayList.get(j).getId().toLowerCase().equals("wtr")) {
                         eligibleWellnessProgramsArrayList.get(j).setEnrolled(true);
                    }
                }
            }

        }
        // This stores the same list reference back, so the in-place changes above are already
        // visible through Globals.
        Globals.HEALTHY_YOU_SUMMARIES = healthyYouSummaries;
    }
}
