/*
 * Shows a screen of biometric result cards built from a JSON string passed in the launching
 * Intent. onCreate binds the views in init, then parseBiometricData sorts each risk-level entry by
 * its detail code into parallel arrays with one slot per measure. Those arrays then drive the
 * message text, the card values, dates and tint colours, and the visibility of each card's history
 * arrow. Each card's click handler reads its arrow's visibility to decide whether to ask
 * BiometricHistoryServiceCaller for history, passing it the text currently shown on the card. The
 * risk-level array is also published to Globals once parsing finishes.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BiometricsActivity extends BaseActivity {
    /**
     * Intent extra key whose value must be a JSON object string holding a
     * "bioMetricRiskLevelsList" array.
     */
    public static String BIOMETRICS_DATA = "BIOMETRICS_DATA";
    ImageView a1cArrow, bpArrow, bmiArrow, glucoseArrow, ldlArrow, hdlArrow, tgArrow;
    TextView bpValue, bpReportedDate, bmiValue, bmiReportedDate, tgValue, tgReportedDate, glucoseValue, glucoseReportedDate, ldlValue, ldlReportedDate, hdlValue, hdlReportedDate, a1cValue, a1cReportedDate, biometricMessage;
    RelativeLayout bpCard, bmiCard, glucoseCard, ldlCard, hdlCard, tgCard, a1cCard, enterBiometrics;
    /**
     * Slots 0 to 7 hold systolic BP, diastolic BP, BMI, glucose, LDL, HDL, triglycerides and A1C,
     * in the same order in all four arrays; a slot stays null, 0 or false when no entry with its
     * code arrives.
     */
    private final String[] biometricDates = new String[8];
    private final int[] biometricRiskLevels = new int[9];
    private final String[] biometricValues = new String[8];
    private final boolean[] biometricAvailability = new boolean[8];

    /**
     * Field names read from each list entry; the value object under BIOMETRIC_VALUE holds the
     * reading plus the "visitType" used for the message.
     */
    String HEALTH_RISK_REPORT_DATE = "healthRiskReportDate", BIOMETRIC_VALUE = "bioMetricValue", HEALTH_RISK_LEVEL_VALUE = "healthRiskLevelValue", IS_HISTORY_AVAILABLE = "isHistoryAvailable";

    /**
     * Created in init, so history requests only work after onCreate has run init.
     */
    BiometricHistoryServiceCaller biometricHistoryServiceCaller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.redesign_your_biometrics;
        // The flag picks one of two layouts, and both must define every view id that init looks
        // up.
        if (Globals.OVER_35_SDK)
            setContentView(R.layout.layout_biometrics_activity);
        else
            setContentView(R.layout.layout_biometrics_activity_old);
        // Views must be bound before parsing, because parseBiometricData writes straight into
        // them.
        init();
        String biometricsData = getIntent().getStringExtra(BIOMETRICS_DATA);
        // With no extra, the cards keep whatever text, tint and arrow visibility the layout gives
        // them.
        if (biometricsData == null) return;
        try {
            parseBiometricData(new JSONObject(biometricsData));
        } catch (JSONException e) {
            // Only a malformed top-level string lands here; the user sees a toast and the screen
            // stays unfilled.
            NotifyHelper.toast(this, R.string.redesign_something_went_wrong);
            SecurityHelper.INSTANCE.printJSONException(e);
        }
    }

    public void init() {
        bpValue = findViewById(R.id.bpValue);
        bpReportedDate = findViewById(R.id.bpReportedDate);
        bpCard = findViewById(R.id.bpCard);

        bmiValue = findViewById(R.id.bmiValue);
        bmiReportedDate = findViewById(R.id.bmiReportedDate);
        bmiCard = findViewById(R.id.bmiCard);

        glucoseValue = findViewById(R.id.glucoseValue);
        glucoseReportedDate = findViewById(R.id.glucoseReportedDate);
        glucoseCard = findViewById(R.id.glucoseCard);

        ldlValue = findViewById(R.id.ldlValue);
        ldlReportedDate = findViewById(R.id.ldlReportedDate);
        ldlCard = findViewById(R.id.ldlCard);

        hdlValue = findViewById(R.id.hdlValue);
        hdlReportedDate = findViewById(R.id.hdlReportedDate);
        hdlCard = findViewById(R.id.hdlCard);

        tgValue = findViewById(R.id.tgValue);
        tgReportedDate = findViewById(R.id.tgReportedDate);
        tgCard = findViewById(R.id.tgCard);

        a1cValue = findViewById(R.id.a1cValue);
        a1cReportedDate = findViewById(R.id.a1cReportedDate);
        a1cCard = findViewById(R.id.a1cCard);

        bpArrow = findViewById(R.id.bpArrow);
        bmiArrow = findViewById(R.id.bmiArrow);
        glucoseArrow = findViewById(R.id.glucoseArrow);
        ldlArrow = findViewById(R.id.ldlArrow);
        hdlArrow = findViewById(R.id.hdlArrow);
        tgArrow = findViewById(R.id.tgArrow);
        a1cArrow = findViewById(R.id.a1cArrow);
        biometricMessage = findViewById(R.id.biometricMessage);
        enterBiometrics = findViewById(R.id.enterBiometrics);
        biometricHistoryServiceCaller = new BiometricHistoryServiceCaller(this);
    }

    /**
     * Fills the four arrays from the list, then updates the message, cards and arrows, and shares
     * the risk levels through Globals.
     */
    private void parseBiometricData(final JSONObject o) {
        final JSONArray biometricsRiskLevelList = JSH.getJSONArray(o, "bioMetricRiskLevelsList");
        // An empty list returns before setBiometricMessage, which reads element 0, and leaves the
        // UI and Globals untouched.
        if (biometricsRiskLevelList.length() == 0) return;
        for (int i = 0; i < biometricsRiskLevelList.length(); i++) {
            JSONObject appObject = JSH.getJSONObject(biometricsRiskLevelList, i);
            String key = JSH.getString(appObject, "healthRiskDetail");

            // Codes not listed here are skipped, and a repeated code overwrites the slot filled by
            // the earlier entry.
            switch (key) {
                // Systolic and diastolic readings arrive as separate entries and are joined into
                // one card later.
                case "BLPS":
                    biometricDates[0] = JSH.getString(appObject, HEALTH_RISK_REPORT_DATE);
                    biometricValues[0] = JSH.getString(JSH.getJSONObject(appObject, BIOMETRIC_VALUE), "systolicBloodPressureMmOfHg");
                    biometricRiskLevels[0] = JSH.getInt(appObject, HEALTH_RISK_LEVEL_VALUE);
                    biometricAvailability[0] = JSH.getBoolean(appObject, IS_HISTORY_AVAILABLE);
                    break;
                case "BLPD":
                    biometricDates[1] = JSH.getString(appObject, HEALTH_RISK_REPORT_DATE);
                    biometricValues[1] = JSH.getString(JSH.getJSONObject(appObject, BIOMETRIC_VALUE), "diastolicBloodPressureMmOfHg");
                    biometricRiskLevels[1] = JSH.getInt(appObject, HEALTH_RISK_LEVEL_VALUE);
                    biometricAvailability[1] = JSH.getBoolean(appObject, IS_HISTORY_AVAILABLE);
                    break;
                case "BMI":
                    biometricDates[2] = JSH.getString(appObject, HEALTH_RISK_REPORT_DATE);
                    biometricValues[2] = JSH.getString(JSH.getJSONObject(appObject, BIOMETRIC_VALUE), "bodyMassIndex");
                    biometricRiskLevels[2] = JSH.getInt(appObject, HEALTH_RISK_LEVEL_VALUE);
                    biometricAvailability[2] = JSH.getBoolean(appObject, "isHistoryAvailable");
                    break;
                case "DGLU":
                    biometricDates[3] = JSH.getString(appObject, HEALTH_RISK_REPORT_DATE);
                    biometricValues[3] = JSH.getString(JSH.getJSONObject(appObject, BIOMETRIC_VALUE), "bloodGlucoseMmPerDl");
                    biometricRiskLevels[3] = JSH.getInt(appObject, HEALTH_RISK_LEVEL_VALUE);
                    biometricAvailability[3] = JSH.getBoolean(appObject, IS_HISTORY_AVAILABLE);
                    break;
                case "CLDL":
                    biometricDates[4] = JSH.getString(appObject, HEALTH_RISK_REPORT_DATE);
                    biometricValues[4] = JSH.getString(JSH.getJSONObject(appObject, BIOMETRIC_VALUE), "ldl");
                    biometricRiskLevels[4] = JSH.getInt(appObject, HEALTH_RISK_LEVEL_VALUE);
                    biometricAvailability[4] = JSH.getBoolean(appObject, IS_HISTORY_AVAILABLE);
                    break;
                case "CHDL":
                    biometricDates[5] = JSH.getString(appObject, HEALTH_RISK_REPORT_DATE);
                    biometricValues[5] = JSH.getString(JSH.getJSONObject(appObject, BIOMETRIC_VALUE), "hdl");
                    biometricRiskLevels[5] = JSH.getInt(appObject, HEALTH_RISK_LEVEL_VALUE);
                    biometricAvailability[5] = JSH.getBoolean(appObject, IS_HISTORY_AVAILABLE);
                    break;
                case "TRIG":
                    biometricDates[6] = JSH.getString(appObject, HEALTH_RISK_REPORT_DATE);
                    biometricValues[6] = JSH.getString(JSH.getJSONObject(appObject, BIOMETRIC_VALUE), "triglycerides");
                    biometricRiskLevels[6] = JSH.getInt(appObject, HEALTH_RISK_LEVEL_VALUE);
                    biometricAvailability[6] = JSH.getBoolean(appObject, IS_HISTORY_AVAILABLE);
                    break;
                case "DA1C":
                    biometricDates[7] = JSH.getString(appObject, HEALTH_RISK_REPORT_DATE);
                    biometricValues[7] = JSH.getString(JSH.getJSONObject(appObject, BIOMETRIC_VALUE), "a1c_pct");
                    biometricRiskLevels[7] = JSH.getInt(appObject, HEALTH_RISK_LEVEL_VALUE);
                    biometricAvailability[7] = JSH.getBoolean(appObject, IS_HISTORY_AVAILABLE);
                    break;
            }

        }
        // The message is taken only from the first entry's visit type, whatever order the entries
        // arrive in.
        setBiometricMessage(biometricsRiskLevelList);
        setDataToFields(biometricValues, biometricRiskLevels, biometricDates);
        displayArrows(biometricAvailability);
        // This shares the array itself rather than a copy, so a later parse on this instance
        // writes into the same array Globals holds.
        Globals.BIOMETRIC_HEALTHY_RISK_VALUES = biometricRiskLevels;
    }

    private void setBiometricMessage(JSONArray arr) {
        final JSONObject o = JSH.getJSONObject(arr, 0);
        final String visitType = JSH.getString(JSH.getJSONObject(o, "bioMetricValue"), "visitType");
        // The comparison ignores case, so "cm", "Cm" and "CM" all pick the same message.
        if (visitType.toUpperCase().equals("CM") || visitType.toUpperCase().equals("HY"))
            biometricMessage.setText(R.string.biometrics_from_hy_cmh);
        else {
            biometricMessage.setText(R.string.no_biometrics_message);
        }
    }

    private void setDataToFields(final String[] biometricValues, final int[] biometricRiskLevels, final String[] biometricDates) {
        // The BP card fills only when both halves are valid; one missing half leaves the whole
        // card at its layout default.
        if ((biometricValues[0] != null && biometricValues[1] != null) && (isNotBadValue(biometricValues[0]) && isNotBadValue(biometricValues[1]))) {
            bpValue.setText(String.format("%s/%s mm hg", biometricValues[0], biometricValues[1]));
            // The BP date comes from the systolic slot only, and the tint takes
            // GlobalMethods.getMaxRisk of the two levels.
            bpReportedDate.setText(String.format("Reported date: %s", biometricDates[0]));
            setRiskLevel(bpCard, GlobalMethods.getMaxRisk(biometricRiskLevels[0], biometricRiskLevels[1]));
        }

        if ((biometricValues[2] != null) && (isNotBadValue(biometricValues[2]))) {
            bmiValue.setText(biometricValues[2]);
            bmiReportedDate.setText(String.format("Reported date: %s", biometricDates[2]));
            setRiskLevel(bmiCard, biometricRiskLevels[2]);
        }

        if ((biometricValues[3] != null) && (isNotBadValue(biometricValues[3]))) {
            glucoseValue.setText(String.format("%s mg/dL", biometricValues[3]));
            glucoseReportedDate.setText(String.format("Reported date: %s", biometricDates[3]));
            setRiskLevel(glucoseCard, biometricRiskLevels[3]);
        }

        if ((biometricValues[4] != null) && (isNotBadValue(biometricValues[4]))) {
            ldlValue.setText(String.format("%s mg/dL", biometricValues[4]));
            ldlReportedDate.setText(String.format("Reported date: %s", biometricDates[4]));
            setRiskLevel(ldlCard, biometricRiskLevels[4]);
        }

        if ((biometricValues[5] != null) && (isNotBadValue(biometricValues[5]))) {
            hdlValue.setText(String.format("%s mg/dL", biometricValues[5]));
            hdlReportedDate.setText(String.format("Reported date: %s", biometricDates[5]));
            setRiskLevel(hdlCard, biometricRiskLevels[5]);
        }

        if ((biometricValues[6] != null) && (isNotBadValue(biometricValues[6]))) {
            tgValue.setText(String.format("%s mg/dL", biometricValues[6]));
            tgReportedDate.setText(String.format("Reported date: %s", biometricDates[6]));
            setRiskLevel(tgCard, biometricRiskLevels[6]);
        }

        if ((biometricValues[7] != null) && (isNotBadValue(biometricValues[7]))) {
            // The A1C value is shown with a trailing " %", so 5.7 displays as "5.7 %".
            a1cValue.setText(biometricValues[7] + " %");
            a1cReportedDate.setText(String.format("Reported date: %s", biometricDates[7]));
            setRiskLevel(a1cCard, biometricRiskLevels[7]);
        }
    }

    /**
     * Arrow visibility is the only record of history availability that the click handlers check
     * later.
     */
    private void displayArrows(final boolean[] biometricAvailability) {
        //BP
        if (!biometricAvailability[0] && !biometricAvailability[1]) {
            // The BP arrow hides only when both flags are false, so history for either half is
            // enough to show it.
            bpArrow.setVisibility(View.GONE);
        } else {
            bpArrow.setVisibility(View.VISIBLE);
        }
        //BMI
        if (biometricAvailability[2]) bmiArrow.setVisibility(View.VISIBLE);
        else bmiArrow.setVisibility(View.GONE);
        //Glucose
        if (biometricAvailability[3]) glucoseArrow.setVisibility(View.VISIBLE);
        else glucoseArrow.setVisibility(View.GONE);
        //LDL
        if (biometricAvailability[4]) ldlArrow.setVisibility(View.VISIBLE);
        else ldlArrow.setVisibility(View.GONE);
        //HDL
        if (biometricAvailability[5]) hdlArrow.setVisibility(View.VISIBLE);
        else hdlArrow.setVisibility(View.GONE);
        //Trigl
        if (biometricAvailability[6]) tgArrow.setVisibility(View.VISIBLE);
        else tgArrow.setVisibility(View.GONE);
        //a1c
        if (biometricAvailability[7]) a1cArrow.setVisibility(View.VISIBLE);
        else a1cArrow.setVisibility(View.GONE);
    }

    /**
     * Levels 10, 20 and 30 map to healthy, low and moderate tints; any other value becomes the
     * high-risk tint.
     */
    private void setRiskLevel(final RelativeLayout card, final int riskValue) {
        switch (riskValue) {
            case 10:
                card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.healthy_color)));
                break;
            case 20:
                card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.low_risk_color)));
                break;
            case 30:
                card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.moderate_risk_color)));
                break;
            // This also catches 0, which is what a slot holds when its entry never arrived, but
            // cards without a valid value never reach this method.
            default:
                card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.high_risk_color)));
                break;
        }
    }

    /**
     * Clicks do nothing useful until displayArrows has run, because before that the arrow keeps
     * its layout visibility.
     */
    public void bpOnClick(View view) {
        if (bpArrow.getVisibility() == View.VISIBLE) {
            // Splitting on a space drops the unit suffix, so "120/80 mm hg" is sent as "120/80".
            biometricHistoryServiceCaller.getBloodPressureHistory(bpValue.getText().toString().split(" ")[0]);
        } else {
            displayNoHistoryAvailableMessage();
        }
    }

    /**
     * Unlike the BP card, the other handlers send the whole displayed text, units included, such
     * as "95 mg/dL" or "5.7 %".
     */
    public void bmiOnClick(View view) {
        if (bmiArrow.getVisibility() == View.VISIBLE)
            biometricHistoryServiceCaller.getBmiHistory(bmiValue.getText().toString());
        else displayNoHistoryAvailableMessage();
    }

    public void glucoseOnClick(View view) {
        if (glucoseArrow.getVisibility() == View.VISIBLE)
            biometricHistoryServiceCaller.getGlucoseHistory(glucoseValue.getText().toString());
        else displayNoHistoryAvailableMessage();
    }

    public void a1cOnClick(View view) {
        if (a1cArrow.getVisibility() == View.VISIBLE)
            biometricHistoryServiceCaller.getA1CHistory(a1cValue.getText().toString());
        else displayNoHistoryAvailableMessage();
    }

    public void ldlOnClick(View view) {
        // LDL, HDL and triglycerides share one history request and differ only in the type
        // constant passed with it.
        if (ldlArrow.getVisibility() == View.VISIBLE)
            biometricHistoryServiceCaller.getCholesterolHistory(ldlValue.getText().toString(), BiometricHistoryActivity.LDL);
        else displayNoHistoryAvailableMessage();
    }

    public void hdlOnClick(View view) {
        if (hdlArrow.getVisibility() == View.VISIBLE)
            biometricHistoryServiceCaller.getCholesterolHistory(hdlValue.getText().toString(), BiometricHistoryActivity.HDL);
        else displayNoHistoryAvailableMessage();
    }

    public void tgOnClick(View view) {
        if (tgArrow.getVisibility() == View.VISIBLE)
            biometricHistoryServiceCaller.getCholesterolHistory(tgValue.getText().toString(), BiometricHistoryActivity.TG);
        else displayNoHistoryAvailableMessage();
    }

    /**
     * The snackbar is anchored on the BP card whichever card was tapped.
     */
    public void displayNoHistoryAvailableMessage() {
        NotifyHelper.snack(bpCard, R.string.no_history_available);
    }

    /**
     * The value must be non-null, since equals is called on it directly; setDataToFields checks
     * for null first.
     */
    public boolean isNotBadValue(String value) {
        // "0" is rejected and so is any text with no digits, such as "N/A", while "5.7" passes
        // because stripping non-digits leaves "57"; "0.0" also passes, since only the exact string
        // "0" is rejected.
        return !value.equals("0") && !(value.replaceAll("\\D+", "").isEmpty());
    }

    public void moreInfo(View view) {
        openDialog();
    }

    /**
     * Shows the colour-code legend in a cancelable dialog whose close button dismisses it.
     */
    public void openDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.biometrics_color_codes);
        dialog.setCancelable(true);
        Button close = dialog.findViewById(R.id.close);
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        // The transparent background is set after show, and only when the dialog has a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Opens the entry screen without extras, so nothing parsed here is passed along.
     */
    public void gotoEnterBiometricsScreen(View view) {
        startActivity(new Intent(this, BiometricsEntryActivity.class));
    }
}
