/*
 * Shows one biometric measure's latest reading and its past readings on a single screen. onCreate
 * inflates a layout chosen by an SDK flag and binds the views in init. It then reads the TYPE,
 * VALUE and RESPONSE intent extras and routes to the parse method for that type. Each parse method
 * turns the RESPONSE JSON into a BiometricHistory list through BiometricHistoryDataParser and
 * fills the list or the empty message via setHistoryData. It then sets labels and units, and
 * starts count-up animations for the value and for a rotating, recolored risk indicator. The views
 * bound in init are shared by all these methods, so init must run before any of them.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BiometricHistoryActivity extends BaseActivity {

    /**
     * Intent extra keys (RESPONSE, TYPE, VALUE) and the type codes that onCreate compares against
     * the TYPE extra; a caller starting this activity must use these same strings.
     */
    public static String RESPONSE = "RESPONSE";
    public static String TYPE = "TYPE";
    public static String VALUE = "VALUE";
    public static String BP = "BP";
    public static String BMI = "BMI";
    public static String GLUCOSE = "GLUCOSE";
    public static String A1C = "A1C";
    public static String LDL = "LDL";
    public static String HDL = "HDL";
    public static String TG = "TG";
    public static String CTOT = "CTOT";
    private TextView historyPageTitle;
    private TextView biometricRisk;
    private TextView firstValue;
    private TextView divider;
    private TextView secondValue;
    private TextView units;
    private TextView historyTitle;
    private TextView firstItem;
    private TextView secondItem;
    private TextView thirdItem;
    private RecyclerView historyList;
    private RiskIndicator riskIndicator;
    private RelativeLayout animationRingView;
    TextView noBiometricsHistoryMessage;
    RingDesign ringDesign;

    /**
     * Ring colors, handed to RingDesign in onCreate in this order, from green through red.
     */
    int GREEN = Color.rgb(56, 142, 60);
    int YELLOW = Color.rgb(255, 238, 88);
    int ORANGE = Color.rgb(251, 140, 0);
    int RED = Color.rgb(229, 57, 53);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TITLE is not declared in this class, so it is an inherited field; it is set before the
        // layout is inflated.
        TITLE = R.string.biometrics_history;

        // The two layout variants are picked by Globals.OVER_35_SDK; both must declare every id
        // that init looks up, or the later view calls will fail on a null view.
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_biometrics_history_activity);
        } else {
            setContentView(R.layout.layout_biometrics_history_activity_old);
        }
        // init depends on the inflated layout, so it must come after setContentView.
        init();
        Intent intent = getIntent();
        String type = intent.getStringExtra(TYPE);
        String userValue = intent.getStringExtra(VALUE);
        String response = intent.getStringExtra(RESPONSE);
        // invalidate makes the ring redraw with the new colors; this runs even when one of the
        // early returns below ends onCreate.
        ringDesign.setColors(new int[]{GREEN, YELLOW, ORANGE, RED});
        ringDesign.invalidate();
        // Without a value nothing is parsed, so neither the history list nor the empty message is
        // set up.
        if (userValue == null) return;
        // A value counts as missing when it starts with "--", is exactly "0", or holds no digit at
        // all. For example, "N/A" strips to "" and counts as missing, while "120/80" strips to
        // "12080" and does not.
        boolean needDefaultAnimation = userValue.startsWith("--") ||
                userValue.equals("0") || userValue.replaceAll("\\D+", "").isEmpty();

        // For a missing value the title and ring are hidden, but the history is still parsed below
        // with a fixed sample value so the animations have a number to run on.
        if (needDefaultAnimation){
            historyPageTitle.setVisibility(View.GONE);
            animationRingView.setVisibility(View.GONE);
        }

        // A null type returns after the hiding above has already been applied, so no history is
        // loaded.
        if (type == null) return;
            
        // Each branch passes either the real value or a fixed sample in the form its parse method
        // expects, such as "120/80" for blood pressure.
        if (type.equals(BP)) {

            if (needDefaultAnimation){
                parseBloodPressureHistory("120/80", response);
            } else {
                parseBloodPressureHistory(userValue, response);
            }

        } else if (type.equals(BMI)) {

            if (needDefaultAnimation) {
                parseBmiHistory("20", response);
            } else {
                parseBmiHistory(userValue, response);
            }

        } else if (type.equals(GLUCOSE)) {
            if (needDefaultAnimation){
                parseGlucoseHistory("100", response);
            } else {
                parseGlucoseHistory(userValue, response);
            }

        } else if (type.equals(A1C)) {
            if (needDefaultAnimation){
                parseA1CHistory("10", response);
            } else {
                parseA1CHistory(userValue, response);
            }


        } else if (type.equals(LDL)) {
            // The four cholesterol types share one parser; the int 1 to 4 (LDL, HDL, TG, CTOT)
            // selects the page title and which risk value drives the indicator.
            if (needDefaultAnimation){
                parseCholesterolHistory("110", 1, response);
            } else {
                parseCholesterolHistory(userValue, 1, response);
            }


        } else if (type.equals(HDL)) {
            if (needDefaultAnimation){
                parseCholesterolHistory("20", 2, response);
            } else {
                parseCholesterolHistory(userValue, 2, response);
            }

        } else if (type.equals(TG)) {

            if (needDefaultAnimation){
                parseCholesterolHistory("88", 3, response);
            } else {
                parseCholesterolHistory(userValue, 3, response);
            }

        } else if (type.equals(CTOT)) {

            if (needDefaultAnimation) {
                parseCholesterolHistory("200", 4, response);
            } else {
                parseCholesterolHistory(userValue, 4, response);
            }

        }

    }

    /**
     * Binds every view field; all later methods assume these lookups found their views.
     */
    private void init() {
        historyPageTitle = (TextView) findViewById(R.id.historyPageTitle);
        biometricRisk = (TextView) findViewById(R.id.biometricRisk);
        firstValue = (TextView) findViewById(R.id.firstValue);
        divider = (TextView) findViewById(R.id.divider);
        secondValue = (TextView) findViewById(R.id.secondValue);
        units = (TextView) findViewById(R.id.units);
        historyTitle = (TextView) findViewById(R.id.historyTitle);
        firstItem = (TextView) findViewById(R.id.firstItem);
        secondItem = (TextView) findViewById(R.id.secondItem);
        thirdItem = (TextView) findViewById(R.id.thirdItem);
        historyList = (RecyclerView) findViewById(R.id.historyList);
        riskIndicator = (RiskIndicator) findViewById(R.id.riskIndicator);
        animationRingView = (RelativeLayout) findViewById(R.id.animationRingView);
        noBiometricsHistoryMessage = findViewById(R.id.noBiometricsHistoryMessage);
        ringDesign = findViewById(R.id.ringDesign);
    }

    /**
     * If the JSON cannot be parsed, the method returns before touching any label or animation,
     * leaving the layout as inflated.
     */
    public void parseBloodPressureHistory(String bloodPressure, String response) {
        JSONObject jsonObj;
        ArrayList<BiometricHistory> bpHist;
        try {
            jsonObj = new JSONObject(response);
            bpHist = BiometricHistoryDataParser.getBPHistory(jsonObj);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
            return;
        }

        //Set history display data
        setHistoryData(bpHist, BP);

        historyPageTitle.setText(R.string.biometrics_most_recent_bp);
        historyTitle.setText(R.string.biometrics_bp_history);
        firstItem.setText(R.string.biometrics_bp);
        secondItem.setVisibility(View.GONE);
        thirdItem.setVisibility(View.GONE);
        units.setVisibility(View.VISIBLE);
        units.setText(R.string.blood_pressure_units);
        // Blood pressure risk comes from two entries, indexes 0 and 1, passed through
        // GlobalMethods.getMaxRisk; every other type uses a single entry.
        animateRiskIndicatorColor(GlobalMethods.getMaxRisk(Globals.BIOMETRIC_HEALTHY_RISK_VALUES[0], Globals.BIOMETRIC_HEALTHY_RISK_VALUES[1]),
                riskIndicator);
        // Expects the form systolic/diastolic with whole numbers: "120/80" splits into 120 and 80,
        // each animated into its own text view.
        String[] values = bloodPressure.split("/");
        firstValue.setVisibility(View.VISIBLE);
        secondValue.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        animateBiometricValue(firstValue, Integer.parseInt(values[0]));
        animateBiometricValue(secondValue, Integer.parseInt(values[1]));
    }

    /**
     * Unlike most types, BMI is animated as a float with one decimal, so "24.3" counts up to 24.3.
     * The value is parsed as given, without stripping characters. The columns are BMI, height and
     * weight, matching the order of the three values the parser stores.
     */
    public void parseBmiHistory(String bmi, String response) {
        JSONObject jsonObj;
        ArrayList<BiometricHistory> bmiHist;
        try {
            jsonObj = new JSONObject(response);
            bmiHist = BiometricHistoryDataParser.getBMIHistory(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        //Set history display data
        setHistoryData(bmiHist, BMI);

        historyPageTitle.setText(R.string.biometrics_most_recent_bmi);
        historyTitle.setText(R.string.biometrics_bmi_history);
        firstItem.setText(R.string.biometrics_bmi);
        secondItem.setVisibility(View.VISIBLE);
        secondItem.setText(R.string.biometrics_height);
        thirdItem.setVisibility(View.VISIBLE);
        thirdItem.setText(R.string.biometrics_weight);
        units.setVisibility(View.GONE);
        animateRiskIndicatorColor(Globals.BIOMETRIC_HEALTHY_RISK_VALUES[2], riskIndicator);
        animateBiometricFloatValue(firstValue, Float.parseFloat(bmi));
        divider.setVisibility(View.GONE);
        secondValue.setVisibility(View.GONE);
    }

    public void parseGlucoseHistory(String glucose, String response) {
        JSONObject jsonObj;
        ArrayList<BiometricHistory> glucoseHist;
        try {
            jsonObj = new JSONObject(response);
            glucoseHist = BiometricHistoryDataParser.getGlucoseHistory(jsonObj);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
            return;
        }

        //Set history display data
        setHistoryData(glucoseHist, GLUCOSE);

        historyPageTitle.setText(R.string.biometrics_most_recent_glucose);
        historyTitle.setText(R.string.biometrics_glucose_history);
        firstItem.setText(R.string.biometrics_glucose);
        secondItem.setVisibility(View.GONE);
        thirdItem.setVisibility(View.GONE);
        units.setVisibility(View.VISIBLE);
        units.setText(R.string.glucose_units);
        animateRiskIndicatorColor(Globals.BIOMETRIC_HEALTHY_RISK_VALUES[3], riskIndicator);
        // All non-digits are removed before parsing, so "95 mg/dL" becomes 95.
        int intglucose = Integer.parseInt((glucose).replaceAll("\\D+", ""));
        animateBiometricValue(firstValue, intglucose);
        divider.setVisibility(View.GONE);
        secondValue.setVisibility(View.GONE);
    }

    public void parseA1CHistory(String a1cVal, String response) {
        JSONObject jsonObj;
        ArrayList<BiometricHistory> a1cHist;
        try {
            jsonObj = new JSONObject(response);
            a1cHist = BiometricHistoryDataParser.getA1CHistory(jsonObj);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
            return;
        }

        //Set history display data
        setHistoryData(a1cHist, A1C);

        historyPageTitle.setText(R.string.biometrics_most_recent_a1c);
        historyTitle.setText(R.string.biometrics_glucose_a1c);
        firstItem.setText(R.string.a1c);
        secondItem.setVisibility(View.GONE);
        thirdItem.setVisibility(View.GONE);
        units.setVisibility(View.VISIBLE);
        // A1C uses a literal percent suffix rather than a string resource.
        units.setText(" %");
        animateRiskIndicatorColor(Globals.BIOMETRIC_HEALTHY_RISK_VALUES[7], riskIndicator);
        // Only the % sign is stripped, so "6.5%" animates to 6.5; any other non-numeric text makes
        // parseFloat throw.
        animateBiometricFloatValue(firstValue, Float.parseFloat(a1cVal.replaceAll("%", "")));
        divider.setVisibility(View.GONE);
        secondValue.setVisibility(View.GONE);
    }

    /**
     * ldl holds the reading for whichever cholesterol type was chosen, not only LDL. Rows are
     * passed with the "CHOL" type key and the columns HDL, LDL, TG, matching the order in which
     * BiometricHistoryDataParser stores them.
     */
    public void parseCholesterolHistory(String ldl, int title, String response) {
        JSONObject jsonObj;
        ArrayList<BiometricHistory> cholHist;
        try {
            jsonObj = new JSONObject(response);
            cholHist = BiometricHistoryDataParser.getCholesterolHistory(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        //Set history display data
        setHistoryData(cholHist, "CHOL");

        // Title codes 1, 2 and 3 choose the LDL, HDL and TG titles; any other value, including 4
        // from CTOT, falls through to the total cholesterol title.
        if (title == 1) historyPageTitle.setText(R.string.biometrics_most_recent_ldl);
        else if (title == 2) historyPageTitle.setText(R.string.biometrics_most_recent_hdl);
        else if (title == 3) historyPageTitle.setText(R.string.biometrics_most_recent_tg);
        else historyPageTitle.setText(R.string.biometrics_most_recent_cholesterol);
        historyTitle.setText(R.string.biometrics_ldl_history);
        firstItem.setText(R.string.biometrics_hdl);
        secondItem.setVisibility(View.VISIBLE);
        secondItem.setText(R.string.biometrics_ldl);
        thirdItem.setVisibility(View.VISIBLE);
        thirdItem.setText(R.string.biometrics_tg);
        units.setVisibility(View.VISIBLE);
        units.setText(R.string.cholesterol_units);
        // Each title code reads its own entry of BIOMETRIC_HEALTHY_RISK_VALUES; codes other than 1
        // to 3 read index 7.
        if (title == 1)
            animateRiskIndicatorColor(Globals.BIOMETRIC_HEALTHY_RISK_VALUES[4], riskIndicator);
        else if (title == 2)
            animateRiskIndicatorColor(Globals.BIOMETRIC_HEALTHY_RISK_VALUES[5], riskIndicator);
        else if (title == 3)
            animateRiskIndicatorColor(Globals.BIOMETRIC_HEALTHY_RISK_VALUES[6], riskIndicator);
        else
            animateRiskIndicatorColor(Globals.BIOMETRIC_HEALTHY_RISK_VALUES[7], riskIndicator);
        // Only digits are kept, so "189 mg/dL" becomes 189 before parsing.
        String ldlString = ldl.replaceAll("\\D+", "");
        animateBiometricValue(firstValue, Integer.parseInt(ldlString));
        divider.setVisibility(View.GONE);
        secondValue.setVisibility(View.GONE);
    }

    /**
     * The list is shown only when it has rows; otherwise it is hidden and the no-history message
     * appears. The type string goes to BiometricHistoryRecyclerAdapter together with the rows.
     */
    private void setHistoryData(ArrayList<BiometricHistory> myList, String type) {
        if (myList.size() > 0) {
            BiometricHistoryRecyclerAdapter biometricHistoryAdapter = new BiometricHistoryRecyclerAdapter(this, myList, type);
            historyList.setLayoutManager(new LinearLayoutManager(this));
            historyList.setAdapter(biometricHistoryAdapter);
        } else {
            historyList.setVisibility(View.GONE);
            noBiometricsHistoryMessage.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Counts the text view up from 0 to value over two seconds.
     */
    private void animateBiometricFloatValue(final TextView textView, float value) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, value);
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> {
            double myValue = Double.parseDouble(animation.getAnimatedValue().toString());
            // Locale.US keeps a dot as the decimal separator whatever the device locale, so the
            // view shows 24.3 and never 24,3.
            textView.setText(String.format(Locale.US,"%.1f",myValue));
        });
        animator.start();
    }

    /**
     * This function rotates riskIndicator depending on the risk level
     *
     * @param gradeDegrees : the degree of rotation
     */
    private void rotateInsideCircle(RiskIndicator riskIndicator, int gradeDegrees) {
        // The pivot sits at 0.5 of the view's own width and height, so the indicator spins around
        // its center from 0 to gradeDegrees.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, gradeDegrees, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(2000);
        // Fill-after keeps the indicator at its final angle once the two-second rotation ends,
        // instead of snapping back to 0.
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setFillAfter(true);
        riskIndicator.startAnimation(rotateAnimation);
    }

    /**
     * Integer count-up from 0 to value over two seconds; each frame writes the current whole
     * number, so a value of 120 ends showing "120".
     */
    private void animateBiometricValue(final TextView textView, int value) {
        ValueAnimator animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> textView.setText(animation.getAnimatedValue().toString()));
        animator.start();
    }

    /**
     * This function sets risk indicator text and color based on the risk level value
     *
     * @param riskLevel : risk level value as integer (10 healthy, 20 low, 30 moderate, anything else high)
     */
    private void animateRiskIndicatorColor(int riskLevel, RiskIndicator riskIndicator) {

        // Each level sets a rotation angle, a label and a color scheme. A level of 10 rotates 20
        // degrees, 20 rotates 90 and 30 rotates 180. Any other value, including unknown codes,
        // rotates 260 and is shown as high risk.
        switch (riskLevel) {
            case 10:
                rotateInsideCircle(riskIndicator, 20);
                biometricRisk.setText(R.string.healthy);
                riskIndicator.animateHealthyColors();
                break;
            case 20:
                rotateInsideCircle(riskIndicator, 90);
                biometricRisk.setText(R.string.low_risk);
                riskIndicator.animateLowRiskColors();
                break;
            case 30:
                rotateInsideCircle(riskIndicator, 180);
                biometricRisk.setText(R.string.moderate_risk);
                riskIndicator.animateModerateRiskColors();
                break;
            default:
                rotateInsideCircle(riskIndicator, 260);
                biometricRisk.setText(R.string.high_risk);
                riskIndicator.animateHighRiskColors();
                break;
        }

    }
}
