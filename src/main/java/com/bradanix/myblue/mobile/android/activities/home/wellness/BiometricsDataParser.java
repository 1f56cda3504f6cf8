/*
 * Turns a response's bioMetricRiskLevelsList into an 8-slot array in display order: 0 blood
 * pressure, 1 BMI, 2 glucose, 3 LDL, 4 HDL, 5 triglycerides, 6 total cholesterol, 7 A1C. Each
 * entry is routed by its healthRiskDetail code. Systolic and diastolic entries are merged into one
 * blood-pressure Biometric. Slots whose code never appears stay null. Slot 0 is filled on every
 * call.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.entity.JSH;

import org.json.JSONArray;
import org.json.JSONObject;

class BiometricsDataParser {
    static Biometric[] getBiometrics(final JSONObject healthyTargetData) {
        // The size and slot order decide row order in the adapter.
        final Biometric[] biometrics = new Biometric[8];
        // Starts as an empty object so that getBPValue gets an object even without a "BLPS" entry.
        // The date, visit type and history flag come only from the systolic entry.
        JSONObject bpv = new JSONObject();

        final JSONArray bioMetricRiskLevelsList = JSH.getJSONArray(healthyTargetData, "bioMetricRiskLevelsList");
        // With no systolic or diastolic entries the value becomes "/", which the adapter shows as
        // "--/--".
        String systolic = "", diastolic = "";
        // A missing half defaults to level 10, so it does not raise the combined level.
        int systolicAlert = 10, diastolicAlert = 10;
        // A later entry with the same code overwrites an earlier one.
        for (int i = 0; i < bioMetricRiskLevelsList.length(); i++) {
            final JSONObject jsonObject = JSH.getJSONObject(bioMetricRiskLevelsList, i);

            switch (JSH.getString(jsonObject, "healthRiskDetail")) {
            case "BMI":
                // Obesity
                biometrics[1] = getBiometricDetails(R.string.obesity, "bodyMassIndex", "BMI", R.drawable.bmi_blue, jsonObject);
                break;
            case "CHDL":
                // HDL
                biometrics[4] = getBiometricDetails(R.string.hdl, "hdl", "mg/dL", R.drawable.hdl_blue, jsonObject);
                break;
            case "CLDL":
                // LDL
                biometrics[3] = getBiometricDetails(R.string.ldl, "ldl", "mg/dL", R.drawable.ldl_blue, jsonObject);
                break;
            case "BLPS":
                // High BP - Systolic
                bpv = jsonObject;
                systolic = JSH.getString(JSH.getJSONObject(jsonObject, "bioMetricValue"), "systolicBloodPressureMmOfHg");
                systolicAlert = JSH.getInt(jsonObject, "healthRiskLevelValue");
                break;
            case "BLPD":
                // High BP - Diastolic
                diastolic = JSH.getString(JSH.getJSONObject(jsonObject, "bioMetricValue"), "diastolicBloodPressureMmOfHg");
                diastolicAlert = JSH.getInt(jsonObject, "healthRiskLevelValue");
                break;
            case "TRIG":
                // Triglycerides
                biometrics[5] = getBiometricDetails(R.string.triglycerides, "triglycerides", "mg/dL", R.drawable.tg_blue, jsonObject);
                break;
            case "DGLU":
                // Diabetes
                biometrics[2] = getBiometricDetails(R.string.diabetes, "bloodGlucoseMmPerDl", "mg/dL", R.drawable.glucose_blue, jsonObject);
                break;
            case "DA1C":
                // Diabetes
                biometrics[7] = getBiometricDetails(R.string.diabetes, "a1c_pct", "%", R.drawable.glucose_blue, jsonObject);
                break;
            case "CTOT":
                // Cholesterol
                biometrics[6] = getBiometricDetails(R.string.high_cholesterol, "totalCholesterolHgPerDl", "mg/dL", R.drawable.tg_blue, jsonObject);
                break;
            default:
                break;
            }
        }

        // Example: systolic "130" at level 20 and diastolic "85" at level 30 give "130/85" at
        // level 30, the higher of the two.
        biometrics[0] = getBPValue(systolic, diastolic, systolicAlert, diastolicAlert, bpv);
        return biometrics;
    }

    private static Biometric getBiometricDetails(final int title, final String key, final String units, final int icon, final JSONObject jsonObject) {
        final JSONObject bioMetricValue = JSH.getJSONObject(jsonObject, "bioMetricValue");
        // healthRiskDetail becomes the id. The value and visit type come from the nested
        // bioMetricValue object, and the rest from the entry itself.
        return new Biometric(JSH.getString(jsonObject, "healthRiskDetail"), title, JSH.getString(bioMetricValue, key), units, JSH.getInt(jsonObject, "healthRiskLevelValue"), icon, JSH.getString(jsonObject, "healthRiskReportDate"), JSH.getString(bioMetricValue, "visitType"), JSH.getBoolean(jsonObject, "isHistoryAvailable"));
    }

    private static Biometric getBPValue(final String systolic, final String diastolic, final int systolicAlert, final int diastolicAlert, final JSONObject jsonObject) {
        final JSONObject bioMetricValue = JSH.getJSONObject(jsonObject, "bioMetricValue");
        return new Biometric("BP", R.string.high_bp, systolic + "/" + diastolic, "mm hg", Math.max(systolicAlert, diastolicAlert), R.drawable.bp_blue, JSH.getString(jsonObject, "healthRiskReportDate"), JSH.getString(bioMetricValue, "visitType"), JSH.getBoolean(jsonObject, "isHistoryAvailable"));
    }
}
