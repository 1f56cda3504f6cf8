/*
 * Collects four kinds of biometric readings (blood pressure, height and weight, blood sugar,
 * cholesterol) in collapsible sections whose header clicks go through onClick to
 * setLayoutVisibility. Each submit method validates its own inputs, copies their text into the
 * single shared BiometricsResponse, and calls submitBiometrics. That method serializes the object
 * through getMemberResponse and posts it with BRADANIXRestClient. The callback toasts the server's
 * status message. On a success status clearFields empties the inputs and collapses the section,
 * and on any other outcome the shared request object is replaced.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.CustomEditText;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BiometricsEntryActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Compared against the server status after lower-casing it, so "Success" or "SUCCESS" also
     * count as a successful save.
     */
    private final String STATUS = "success";

    RelativeLayout bp, bmi, glucose, cholesterol;
    ImageView bpArrow, bmiArrow, glucoseArrow, cholesterolArrow;
    LinearLayout bpForm, bmiForm, bsForm, cholesterolForm;
    CustomEditText bpValue, height, weight, bsValue, ldlValue, hdlValue, tgValue;
    BiometricInfoView bpDate, bmiDate, bsDate, cholesterolDate;
    Button saveBP, saveBMI, saveBS, saveCholesterol;

    /**
     * All four forms share this request object. It is replaced with a fresh one after a successful
     * clear, a non-success status or a failed call.
     */
    private BiometricsResponse biometricsResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.enter_biometrics;
        setContentView(R.layout.activity_biometrics_entry);
        init();
    }

    /**
     * Looks up every view, makes this activity the click listener of the four section headers
     * only, attaches the diastolic focus check, and creates the first empty request object;
     * onCreate calls it after setContentView because findViewById needs the inflated layout.
     */
    private void init(){
        //RelativeLayouts
        bp = findViewById(R.id.bp);
        bmi = findViewById(R.id.bmi);
        glucose = findViewById(R.id.glucose);
        cholesterol = findViewById(R.id.cholesterol);

        //ImageViews
        bpArrow = findViewById(R.id.bpArrow);
        bmiArrow = findViewById(R.id.bmiArrow);
        glucoseArrow = findViewById(R.id.glucoseArrow);
        cholesterolArrow = findViewById(R.id.cholesterolArrow);

        //LinearLayouts
        bpForm = findViewById(R.id.bpForm);
        bmiForm = findViewById(R.id.bmiForm);
        bsForm = findViewById(R.id.bsForm);
        cholesterolForm = findViewById(R.id.cholesterolForm);

        //CustomEditTexts
        bpValue = findViewById(R.id.bpValue);
        height = findViewById(R.id.height);
        weight = findViewById(R.id.weight);
        bsValue = findViewById(R.id.bsValue);
        hdlValue = findViewById(R.id.hdlValue);
        ldlValue = findViewById(R.id.ldlValue);
        tgValue = findViewById(R.id.tgValue);

        //BiometricInfoViews
        bpDate = findViewById(R.id.bpDate);
        bmiDate = findViewById(R.id.bmiDate);
        bsDate = findViewById(R.id.bsDate);
        cholesterolDate = findViewById(R.id.cholesterolDate);

        //Buttons
        saveBP = findViewById(R.id.saveBP);
        saveBMI = findViewById(R.id.saveBMI);
        saveBS = findViewById(R.id.saveBS);
        saveCholesterol = findViewById(R.id.saveCholesterol);

        bp.setOnClickListener(this);
        bmi.setOnClickListener(this);
        glucose.setOnClickListener(this);
        cholesterol.setOnClickListener(this);

        diastolicFocusChangeListener();

        // Created last so the shared request exists before any submit method can run.
        biometricsResponse = new BiometricsResponse();
    }

    @Override
    public void onClick(View view) {
        // Maps each header id to its arrow and form pair; the glucose header drives bsForm, and
        // any other id is ignored.
        int id = view.getId();
        if (id == R.id.bp) {
            setLayoutVisibility(bpArrow, bpForm);
        } else if (id == R.id.bmi) {
            setLayoutVisibility(bmiArrow, bmiForm);
        } else if (id == R.id.glucose) {
            setLayoutVisibility(glucoseArrow, bsForm);
        } else if (id == R.id.cholesterol) {
            setLayoutVisibility(cholesterolArrow, cholesterolForm);
        }
    }

    /**
     * Toggles one section: a visible form becomes GONE and its arrow is reset, while a form in any
     * other state (GONE or INVISIBLE) is shown and its arrow rotated. clearFields relies on this
     * toggle to close a section after a save.
     */
    private void setLayoutVisibility(ImageView arrow, LinearLayout layout){
        if(layout.getVisibility() == View.VISIBLE){
            GlobalMethods.resetImage(arrow);
            layout.setVisibility(View.GONE);
        }else{
            GlobalMethods.rotateImage(arrow);
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void submitBp(View view){
        if(isBpValid()){
            biometricsResponse.setBiometricType("BloodPressure");
            // Systolic comes from the first box and diastolic from the second box of the same
            // two-part input.
            biometricsResponse.setSystolic(bpValue.getText());
            biometricsResponse.setDiastolic(bpValue.getSecondText());
            biometricsResponse.setReportDate(bpDate.getBiometricDate());
            biometricsResponse.setHealthyYouFlag(getHealthyYouFlag(bpDate));
            // Passes this section's date view, header and input so that a successful save clears
            // and collapses exactly this section.
            submitBiometrics(bpDate, bp, bpValue);
        }else{
            NotifyHelper.snack(bpValue, R.string.enter_valid_data);
        }
    }

    private boolean isBpValid(){
        // The date check below still runs when the pressure values have already failed, so both
        // checks execute on every attempt.
        boolean isValid = bpValue.isBpValid();
        if(!bpDate.isValid()) isValid = false;
        return isValid;
    }

    private void diastolicFocusChangeListener(){
        // Reacts only when the diastolic box loses focus (b is false). Empty text or the exact
        // text "0" gets the error background, and anything else, e.g. "80", has it removed, so the
        // mark shows before save is pressed.
        bpValue.getSecondEditText().setOnFocusChangeListener((view, b) -> {
            if (!b) {
                String text = bpValue.getSecondText();
                if (!text.isEmpty() && !text.equals("0")) {
                    bpValue.removeErrorBackground(CustomEditText.TWO);
                } else {
                    bpValue.setErrorBackground(CustomEditText.TWO);
                }
            }
        });
    }

    public void submitBmi(View view){
        if(isBmiValid()){
            biometricsResponse.setBiometricType("BMI");
            // Feet come from the first box and inches from the second box of the height input;
            // weight is a separate input.
            biometricsResponse.setHeightInFeet(height.getText());
            biometricsResponse.setHeightInInches(height.getSecondText());
            biometricsResponse.setWeight(weight.getText());
            biometricsResponse.setReportDate(bmiDate.getBiometricDate());
            biometricsResponse.setHealthyYouFlag(getHealthyYouFlag(bmiDate));
            submitBiometrics(bmiDate, bmi, height, weight);
        }else{
            NotifyHelper.snack(height, R.string.enter_valid_data);
        }
    }

    /**
     * Runs every check without returning early, so each box gets its error background set or
     * removed on each attempt. Example: feet "5", inches "0", weight "150" passes, since zero
     * inches is allowed, while inches "12" fails the greater-than-11 test.
     */
    private boolean isBmiValid(){
        boolean isValid = true;

        if(height.isEmpty() || GlobalMethods.isZero(height.getText())){
            height.setErrorBackground();
            isValid = false;
        }else {
            height.removeErrorBackground();
        }

        // The emptiness test comes first, so parseInt is reached only with non-empty text.
        if(height.isSecondTextEmpty() || Integer.parseInt(height.getSecondText()) > 11){
            height.setErrorBackground(CustomEditText.TWO);
            isValid = false;
        }else {
            height.removeErrorBackground(CustomEditText.TWO);
        }

        if(weight.isEmpty() || GlobalMethods.isZero(weight.getText())){
            weight.setErrorBackground();
            isValid = false;
        }else {
            weight.removeErrorBackground();
        }

        if(!bmiDate.isValid()) isValid = false;

        return isValid;
    }

    public void submitGlucose(View view){
        // The two-argument isValid combines the input's own isValid with the date check.
        if(isValid(bsValue, bsDate)){
            biometricsResponse.setBiometricType("BloodSugar");
            biometricsResponse.setBloodGlucose(bsValue.getText());
            biometricsResponse.setReportDate(bsDate.getBiometricDate());
            biometricsResponse.setHealthyYouFlag(getHealthyYouFlag(bsDate));
            submitBiometrics(bsDate, glucose, bsValue);
        }else{
            NotifyHelper.snack(bsValue, R.string.enter_valid_data);
        }
    }

    public void submitCholesterol(View view){
        // Needs a valid date and at least one of HDL, LDL or triglycerides holding something other
        // than empty text or "0"; all three are still copied. Example: HDL "45", LDL blank, TG "0"
        // passes, and all three texts go into the request as they are.
        if(cholesterolDate.isValid() && (isValid(hdlValue) || isValid(ldlValue) || isValid(tgValue))){
            biometricsResponse.setBiometricType("Cholesterol");
            biometricsResponse.setHdl(hdlValue.getText());
            biometricsResponse.setLdl(ldlValue.getText());
            biometricsResponse.setTg(tgValue.getText());
            biometricsResponse.setReportDate(cholesterolDate.getBiometricDate());
            biometricsResponse.setHealthyYouFlag(getHealthyYouFlag(cholesterolDate));
            submitBiometrics(cholesterolDate, cholesterol, hdlValue, ldlValue, tgValue);
        }else{
            NotifyHelper.snack(tgValue, R.string.enter_cholesterol);
        }
    }

    /**
     * Only the exact text "0" is treated as zero here.
     */
    private boolean isValid(CustomEditText customEditText){
        return (!customEditText.isEmpty() && !customEditText.getText().equals("0"));
    }

    private boolean isValid(CustomEditText customEditText, BiometricInfoView biometricInfoView){
        boolean isValid = customEditText.isValid();
        if(!biometricInfoView.isValid()) isValid = false;
        return isValid;
    }

    /**
     * Shows the loading indicator, then posts the JSON built from the current shared request. Both
     * callback paths hide the indicator; the varargs list names the inputs that clearFields
     * empties on success.
     */
    private void submitBiometrics(BiometricInfoView biometricInfoView, RelativeLayout layout, CustomEditText... customEditTexts) {
        NotifyHelper.showLoading(this);
        BRADANIXRestClient.submitBiometrics(getMemberResponse(), new RestAPICallback(this) {
            @Override
            public void result(Object jsonResult) {

                // Reads the wrapped mobileSaveBiometricsResponse object; its status message is
                // toasted whatever the status is.
                JSONObject res = JSH.getJSONObject((JSONObject) jsonResult, "mobileSaveBiometricsResponse");
                String status = JSH.getString(res, "status");

                NotifyHelper.toast(BiometricsEntryActivity.this, JSH.getString(res, "statusMessage"));

                // A success status clears and collapses this section and resets the request inside
                // clearFields. Any other status keeps the user's input but still swaps in a fresh
                // request. Each submit method sets only its own form's fields, so without this
                // reset a previous form's leftovers would be sent with the next form type.
                if (status.toLowerCase().equals(STATUS)) clearFields(biometricInfoView, layout, customEditTexts);
                else biometricsResponse = new BiometricsResponse();

                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int errorcode, String errorMessage) {
                // Lets the base callback handle the error first, then undoes the loading state and
                // resets the request the same way a non-success status does.
                super.failed(errorcode, errorMessage);
                NotifyHelper.hideLoading();
                biometricsResponse = new BiometricsResponse();
                GlobalMethods.hideKeyboard(BiometricsEntryActivity.this);
            }
        });
    }

    /**
     * Hides the keyboard, then performClick runs the header's onClick, which through
     * setLayoutVisibility closes the open form and resets its arrow. The date view and every
     * listed input are emptied, and the request object is replaced last.
     */
    private void clearFields(BiometricInfoView biometricInfoView, RelativeLayout layout, CustomEditText... customEditTexts){
        GlobalMethods.hideKeyboard(this);
        layout.performClick();
        biometricInfoView.clearFields();
        for (CustomEditText ce: customEditTexts) {
            ce.clearFields();
        }
        biometricsResponse = new BiometricsResponse();
    }

    /**
     * Turns the date view's isHealthyYouVisit answer into the "Y" or "N" text the request carries.
     */
    private String getHealthyYouFlag(BiometricInfoView biometricInfoView){
        return biometricInfoView.isHealthyYouVisit() ? "Y" : "N";
    }

    /**
     * Holds the raw text of one save request. Every field starts as an empty string, so
     * getMemberResponse never writes null for a field the current form left untouched.
     */
    static class BiometricsResponse {

        private String biometricType = "";
        private String systolic = "";
        private String diastolic = "";
        private String bloodGlucose = "";
        private String heightInFeet = "";
        private String heightInInches = "";
        private String weight = "";
        private String hdl = "";
        private String ldl = "";
        private String tg = "";
        private String cholesterol = "";
        private String reportDate = "";
        private String healthyYouFlag = "";

        String getBiometricType() {
            return biometricType;
        }

        void setBiometricType(String biometricType) {
            this.biometricType = biometricType;
        }

        String getSystolic() {
            return systolic;
        }

        void setSystolic(String systolic) {
            this.systolic = systolic;
        }

        String getDiastolic() {
            return diastolic;
        }

        void setDiastolic(String diastolic) {
            this.diastolic = diastolic;
        }

        String getBloodGlucose() {
            return bloodGlucose;
        }

        void setBloodGlucose(String bloodGlucose) {
            this.bloodGlucose = bloodGlucose;
        }

        String getHeightInFeet() {
            return heightInFeet;
        }

        void setHeightInFeet(String heightInFeet) {
            this.heightInFeet = heightInFeet;
        }

        String getHeightInInches() {
            return heightInInches;
        }

        void setHeightInInches(String heightInInches) {
            this.heightInInches = heightInInches;
        }

        String getWeight() {
            return weight;
        }

        void setWeight(String weight) {
            this.weight = weight;
        }

        String getHdl() {
            return hdl;
        }

        void setHdl(String hdl) {
            this.hdl = hdl;
        }

        String getLdl() {
            return ldl;
        }

        void setLdl(String ldl) {
            this.ldl = ldl;
        }

        String getTg() {
            return tg;
        }

        void setTg(String tg) {
            this.tg = tg;
        }

        String getCholesterol() {
            return cholesterol;
        }

        void setCholesterol(String cholesterol) {
            this.cholesterol = cholesterol;
        }

        String getReportDate() {
            return reportDate;
        }

        void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        String getHealthyYouFlag() {
            return healthyYouFlag;
        }

        void setHealthyYouFlag(String healthyYouFlag) {
            this.healthyYouFlag = healthyYouFlag;
        }
    }

    /**
     * Builds the body as {"biometrics": {...}} with all thirteen keys every time, whatever the
     * biometric type. Fields the current form did not set are sent as empty strings. The report
     * date passes through GlobalMethods.getDBFormattedDate before it is stored.
     */
    private JSONObject getMemberResponse(){

        JSONObject jsonObject = new JSONObject();
        JSONObject child = new JSONObject();

        try {

            child.put("biometricType", biometricsResponse.getBiometricType());
            child.put("systolicBloodPressureMmOfHg", biometricsResponse.getSystolic());
            child.put("diastolicBloodPressureMmOfHg", biometricsResponse.getDiastolic());
            child.put("bloodGlucoseMmPerDl", biometricsResponse.getBloodGlucose());
            child.put("heightFeet", biometricsResponse.getHeightInFeet());
            child.put("heightInches", biometricsResponse.getHeightInInches());
            child.put("weight", biometricsResponse.getWeight());
            child.put("hdl", biometricsResponse.getHdl());
            child.put("ldl", biometricsResponse.getLdl());
            child.put("triglycerides", biometricsResponse.getTg());
            child.put("totalCholesterolHgPerDl", biometricsResponse.getCholesterol());
            child.put("reportDate", GlobalMethods.getDBFormattedDate(biometricsResponse.getReportDate()));
            child.put("healthyYouFlag", biometricsResponse.getHealthyYouFlag());
            jsonObject.put("biometrics", child);

        } catch (JSONException e) {
            // If a put fails, the keys added before it remain and the partly filled object is
            // still returned.
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return jsonObject;
    }

}
