/*
 * Loads the member's biometric results, from the REST client or from Globals.dummyBiometricsJSON
 * when Globals.IS_DUMMY_USER is set, and shows four summary rows, or a getting-started panel when
 * no row holds a usable value. onCreateView reads the subscriber and dependent flag, wires the
 * views in init, then calls callBiometrics. The loaded JSON goes to displayBiometrics, and height,
 * weight and A1C are kept for later dialogs. displayBiometrics parses and condenses the rows,
 * fills the list and records high-risk ids in a list shared statically with two other activities.
 * Tapping a row calls back into displayDialog, which builds a detail dialog from the stored parse
 * results.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.WebViewActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics.BiometricsActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideActivity;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import org.json.JSONObject;

public class WellnessBiometricsFragment extends Fragment implements View.OnClickListener, HealthyTargetImpl {
    private RecyclerView biometricsList;
    private Context context;
    private BlueSubscriber subscriber;
    private Boolean isDependent;
    private Button allBiometrics;
    /**
     * biometricResponse keeps the raw JSON text that is passed on to BiometricsActivity; height,
     * weight and a1c are filled after each load and are only read by displayDialog.
     */
    private String height, weight, a1c, biometricResponse;
    private TextView gettingStarted;
    private LinearLayout start;
    /**
     * biometrics holds the full parsed array, which displayDialog indexes directly at 2, 3 and 5;
     * biometricsToDisplay holds the four condensed rows shown in the list.
     */
    private Biometric[] biometrics, biometricsToDisplay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_wellness_biometrics_fragment, container, false);
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        isDependent = BRADANIXRestClient.isDependent;
        init(v);
        callBiometrics();
        return v;
    }

    private void init(View v) {
        biometricsList = v.findViewById(R.id.biometricsList);
        ImageView info = v.findViewById(R.id.info);
        allBiometrics = v.findViewById(R.id.allBiometrics);
        start = v.findViewById(R.id.start);
        gettingStarted = v.findViewById(R.id.gettingStarted);

        ImageView videoHY = v.findViewById(R.id.videoHY);
        ImageView videoNumbers = v.findViewById(R.id.videoNumbers);

        allBiometrics.setOnClickListener(this);
        videoHY.setOnClickListener(this);
        videoNumbers.setOnClickListener(this);

        info.setOnClickListener(this);

        // context comes from the host activity and must be set before callBiometrics runs, because
        // the loading indicator is shown with it.
        context = getActivity();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.allBiometrics:
                intent = new Intent(context, BiometricsActivity.class);
                // biometricResponse is null until the first load completes, so the extra carries
                // whatever has been loaded by the time of the tap.
                intent.putExtra(BiometricsActivity.BIOMETRICS_DATA, biometricResponse);
                startActivity(intent);
                break;
            case R.id.info:
                GlobalMethods.showDialog(context, R.string.risk_assessment);
                break;
            case R.id.videoHY:
                // Both video entries open WebViewActivity on a fixed video address; only the
                // address differs between them.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra(WebViewActivity.WEB_URL, "https://vimeo.com/163874121");
                startActivity(intent);
                break;
            case R.id.videoNumbers:
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra(WebViewActivity.WEB_URL, "https://vimeo.com/163874120");
                startActivity(intent);
                break;

        }
    }

    /**
     * The loading indicator shown here is hidden by displayBiometrics on success or by failed on
     * error. BRADANIXRestClient.isDependent must be set before this runs. When it is true, the
     * subscriber needs at least one dependent.
     */
    private void callBiometrics() {
        NotifyHelper.showLoading(context);

        BlueDependent dependent;
        // The global member index is the default; for a dependent view the first dependent's index
        // replaces it.
        String id = Globals.INDEX;

        if (isDependent) {
            dependent = subscriber.getDependents().get(0);
            id = dependent.getIndex();
        }

        // With Globals.IS_DUMMY_USER set, the network is skipped and the same display steps run
        // synchronously on the bundled JSON.
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getBiometrics(id, new RestAPICallback(getActivity()) {
                @Override
                public void result(Object result) {
                    JSONObject response = (JSONObject) result;

                    biometricResponse = result.toString();

                    // displayBiometrics runs before height, weight and a1c are assigned; those
                    // fields only feed dialogs opened later by a tap.
                    displayBiometrics(response);

                    height = JSH.getString(response, "heightInInches");
                    weight = JSH.getString(response, "weightInLbs");
                    a1c = JSH.getString(response, "A1C");
                }

                @Override
                public void failed(int code, String message) {
                    // A 500 status is reported to the base handler as 401, and other codes pass
                    // through unchanged. Loading is hidden here because displayBiometrics never
                    // runs on failure.
                    super.failed(code == 500 ? 401 : code, message);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            biometricResponse = Globals.dummyBiometricsJSON.toString();

            displayBiometrics(Globals.dummyBiometricsJSON);

            height = JSH.getString(Globals.dummyBiometricsJSON, "heightInInches");
            weight = JSH.getString(Globals.dummyBiometricsJSON, "weightInLbs");
            a1c = JSH.getString(Globals.dummyBiometricsJSON, "A1C");
        }
    }

    private void displayBiometrics(JSONObject response) {
        biometricsToDisplay = getBiometricsToDisplay(response);

        // Reset risks list
        AboutCMHActivity.risk.clear();

        // The static risk list was just cleared, so ids from a previous load never survive; when
        // no row has a usable value, it stays empty.
        if (hasBiometrics(biometricsToDisplay)) {
            start.setVisibility(View.GONE);
            biometricsList.setVisibility(View.VISIBLE);
            allBiometrics.setVisibility(View.VISIBLE);

            biometricsList.setLayoutManager(new LinearLayoutManager(context));
            BiometricsAdapter adapter = new BiometricsAdapter(getActivity(),
                    biometricsToDisplay, this);
            biometricsList.setAdapter(adapter);

            // This must run after biometricsToDisplay is assigned at the top of this method,
            // because it reads that field.
            saveRiskLevels();
        } else {
            start.setVisibility(View.VISIBLE);
            biometricsList.setVisibility(View.GONE);
            allBiometrics.setVisibility(View.GONE);

            // Set Getting Started information
            String section1 = getString(R.string.getting_started_s1);
            String section2 = getString(R.string.getting_started_s2);
            String section3 = getString(R.string.getting_started_s3);

            // The three string resources are joined as HTML under a large heading, with blank
            // lines between them.
            gettingStarted.setText(Html.fromHtml("<big>Getting Started</big><br/><br/>"
                + section1 + "<br/><br/>" + section2 + "<br/><br/>" + section3));
        }

        // Both branches end here, so the indicator shown by callBiometrics is hidden whether or
        // not rows were found.
        NotifyHelper.hideLoading();
    }

    private Biometric[] getBiometricsToDisplay(JSONObject response) {
        // This stores the full array in the field as a side effect. The result always has four
        // rows: index 0, index 1, then index 7 or 2 depending on the check below, then the merged
        // cholesterol row.
        biometrics = BiometricsDataParser.getBiometrics(response);
        Biometric [] result;

        if (biometrics[7].getValue() != "") {
            result = new Biometric[4];
            result[0] = biometrics[0];
            result[1] = biometrics[1];
            result[2] = biometrics[7];
            result[3] = getHighCholesterol(biometrics);
        } else {
            result = new Biometric[4];
            result[0] = biometrics[0];
            result[1] = biometrics[1];
            result[2] = biometrics[2];
            result[3] = getHighCholesterol(biometrics);
        }

        return result;
    }

    /**
     * Overwrites the array's entry at index 6 in place with the date, risk level and value of LDL
     * (index 3) or triglycerides (index 5), whichever has the higher risk level; a tie goes to
     * LDL. For example, LDL risk 5 and triglycerides risk 12 copy the triglyceride fields. The
     * returned object is that same entry, so biometrics[6] changes as well.
     */
    private static Biometric getHighCholesterol(Biometric [] biometrics) {
        Biometric ldl, triglycerides, highCholesterol;

        ldl = biometrics[3];
        triglycerides = biometrics[5];
        highCholesterol = biometrics[6];

        // Get the highest risk level
        if (ldl.getRiskLevel() >= triglycerides.getRiskLevel()) {
            highCholesterol.setReportedDate(ldl.getReportedDate());
            highCholesterol.setRiskLevel(ldl.getRiskLevel());
            highCholesterol.setValue(ldl.getValue());
        } else {
            highCholesterol.setReportedDate(triglycerides.getReportedDate());
            highCholesterol.setRiskLevel(triglycerides.getRiskLevel());
            highCholesterol.setValue(triglycerides.getValue());
        }

        return highCholesterol;
    }

    @Override
    public void displayDialog(Biometric biometric) {
        String bpSubtitle1, bpSubtitle2, bpValues[];

        // Each case picks a risk-level table and two HTML subtitles for HealthyTargetDialog; an id
        // other than these five opens nothing.
        switch (biometric.getId()) {
            // The BMI dialog shows the weight and height saved from the last response rather than
            // values taken from the row.
            case "BMI":
                new HealthyTargetDialog(
                    getActivity(),
                    biometric,
                    Globals.BIOMETRIC_RISK_VALUES.getBmiRiskLevels(),
                    "Weight<br/><big><big><b>" + weight + " lbs</b></big></big>",
                    "Height<br/><big><big><b>" + height + " in</b></big></big>",
                    R.string.what_is_bmi).show();

                break;
            case "DGLU":
                new HealthyTargetDialog(
                    getActivity(),
                    biometric,
                    Globals.BIOMETRIC_RISK_VALUES.getGlucoseRiskLevels(),
                    "Glucose<br/><big><big><b>" + biometric.getValue() + "</b></big></big>",
                    "A1c<br/><big><big><b>" + getVerifiedA1CValue() + "</b></big></big>",
                    R.string.what_is_glucose).show();
                break;
            // The tapped row here is the A1C row, so the glucose figure comes from index 2 of the
            // parsed array.
            case "DA1C":
                new HealthyTargetDialog(
                    getActivity(),
                    biometric,
                    Globals.BIOMETRIC_RISK_VALUES.geta1cRiskLevels(),
                    "Glucose<br/><big><big><b>" + biometrics[2].getValue() + "</b></big></big>",
                    "A1c<br/><big><big><b>" + getVerifiedA1CValue() + "</b></big></big>",
                    R.string.what_is_a1c).show();

                break;
            case "BP":
                bpSubtitle1 = biometric.getValue();
                // A value that isBadValue rejects becomes --/-- so the split still yields two
                // parts; 120/80 splits into 120 and 80.
                if (isBadValue(biometric.getValue())) bpSubtitle1 = "--/--";
                bpValues = bpSubtitle1.split("/");

                bpSubtitle1 = "Systolic<br/><big><big><b>" + bpValues[0] + "</b></big></big>";
                bpSubtitle2 = "Diastolic<br/><big><big><b>" + bpValues[1] + "</b></big></big>";

                new HealthyTargetDialog(
                    getActivity(),
                    biometric,
                    Globals.BIOMETRIC_RISK_VALUES.getBpRiskLevels(),
                    bpSubtitle1,
                    bpSubtitle2,
                    R.string.what_is_hypertension).show();

                break;
            case "CTOT":
                // The cholesterol dialog shows the raw LDL and triglyceride values from indices 3
                // and 5 and always uses the LDL risk table.
                bpSubtitle1 = biometrics[3].getValue();
                bpSubtitle2 = biometrics[5].getValue();

                bpSubtitle1 = "LDL<br/><big><big><b>" + bpSubtitle1 + "</b></big></big>";
                bpSubtitle2 = "Triglycerides<br/><big><big><b>" + bpSubtitle2 + "</b></big></big>";

                new HealthyTargetDialog(
                    getActivity(),
                    biometric,
                    Globals.BIOMETRIC_RISK_VALUES.getLdlRiskLevels(),
                    bpSubtitle1,
                    bpSubtitle2,
                    R.string.what_is_cholesterol).show();

                break;
        }
    }

    /**
     * Returns the stored A1C text unless it is empty, parses to zero or fails to parse, in which
     * case -- is shown; 6.1 stays 6.1 and 0.0 becomes --.
     */
    private String getVerifiedA1CValue() {
        String value = "--";

        try {
            if (!a1c.isEmpty() && Float.parseFloat(a1c) != 0) value = a1c;
        } catch (NumberFormatException nfe) {
            // Not a number: keep the placeholder
        }

        return value;
    }

    /**
     * A value is bad when it equals 0 or has no digits once all non-digits are stripped. --/--
     * becomes empty and is bad, 120/80 becomes 12080 and is kept, and 0.0 becomes 00 and is kept
     * too.
     */
    private boolean isBadValue(String value) {
        return value.equals("0") || value.replaceAll("\\D+", "").isEmpty();
    }

    /**
     * Stops at the first row with a usable value; an empty array returns false.
     */
    private boolean hasBiometrics(Biometric [] biometrics) {
        boolean result = false;

        for (Biometric biometric : biometrics) {
            result = !isBadValue(biometric.getValue());
            if (result) break;
        }

        return result;
    }

    /**
     * Collects the ids of displayed rows with a risk level above 10 into AboutCMHActivity.risk. It
     * then points HealthyYouServicesGuideActivity.risk at that same list object, so a later clear
     * or add through either field is seen by both.
     */
    private void saveRiskLevels() {
        for (Biometric biometric : biometricsToDisplay) {
            if (biometric.getRiskLevel() > 10) {
                AboutCMHActivity.risk.add(biometric.getId());
            }
        }

        HealthyYouServicesGuideActivity.risk = AboutCMHActivity.risk;
    }
}
