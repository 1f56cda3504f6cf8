/*
 * Converts a biometric history JSON response into lists of BiometricHistory rows, with one static
 * method per measure. Each method reads a measure-specific top-level object, walks its
 * "bioMetricValueList" array in order and builds one row per element. A row holds visitType,
 * dateOfService and up to three measure values, with unused slots filled with empty strings. All
 * JSON access goes through the JSH helper, and each call returns a new list with one row per array
 * element.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import com.bradanix.myblue.mobile.android.entity.JSH;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless helper called by BiometricHistoryActivity with a freshly parsed JSONObject.
 */
class BiometricHistoryDataParser {

    static ArrayList<BiometricHistory> getBPHistory(JSONObject jsonObj)
    {
        ArrayList<BiometricHistory> bpList = new ArrayList<>();
        //Blood Pressure History Section
        JSONObject bpObj = JSH.getJSONObject(jsonObj,"mobileBloodPressureHistoryResponse");
        JSONArray jBPList = JSH.getJSONArray(bpObj, "bioMetricValueList");
        for (int i=0; i< jBPList.length(); i++) {
            JSONObject jItemObj = JSH.getJSONObject(jBPList, i);
            // Row slots are ordered as visit type, date, systolic, diastolic, then an empty third
            // value.
            BiometricHistory history = new BiometricHistory(JSH.getString(jItemObj, "visitType"),
                    JSH.getString(jItemObj, "dateOfService")
                    , JSH.getString(jItemObj, "systolicBloodPressureMmOfHg")
                    , JSH.getString(jItemObj, "diastolicBloodPressureMmOfHg")
                    , "");
            bpList.add(history);
        }

        return bpList;
    }

    static ArrayList<BiometricHistory> getBMIHistory(JSONObject jsonObj)
    {
        ArrayList<BiometricHistory> bmiList = new ArrayList<>();
        JSONObject bmiObj = JSH.getJSONObject(jsonObj,"mobileBmiHistoryResponse");
        JSONArray jBMIList = JSH.getJSONArray(bmiObj, "bioMetricValueList");
        for (int i=0; i< jBMIList.length(); i++) {
            JSONObject jItemObj = JSH.getJSONObject(jBMIList, i);
            // BMI rows carry the values under bodyMassIndex, height_Inche and weight_Lbs, in the
            // same order as the BMI, height and weight column labels in the activity.
            BiometricHistory history = new BiometricHistory(JSH.getString(jItemObj, "visitType"),
                    JSH.getString(jItemObj, "dateOfService")
                    , JSH.getString(jItemObj, "bodyMassIndex")
                    , JSH.getString(jItemObj, "height_Inche")
                    , JSH.getString(jItemObj, "weight_Lbs"));
            bmiList.add(history);
        }

        return bmiList;
    }

    static ArrayList<BiometricHistory> getGlucoseHistory(JSONObject jsonObj)
    {
        ArrayList<BiometricHistory> glucoseList = new ArrayList<>();
        JSONObject gObj = JSH.getJSONObject(jsonObj,"mobileGlucoseHistoryResponse");
        JSONArray jGList = JSH.getJSONArray(gObj, "bioMetricValueList");
        for (int i=0; i< jGList.length(); i++) {
            JSONObject jItemObj = JSH.getJSONObject(jGList, i);
            // The second value slot holds glucoseIndicator rather than a second reading.
            BiometricHistory history = new BiometricHistory(JSH.getString(jItemObj, "visitType"),
                    JSH.getString(jItemObj, "dateOfService")
                    , JSH.getString(jItemObj, "bloodGlucoseMmPerDl")
                    , JSH.getString(jItemObj, "glucoseIndicator")
                    , "");
            glucoseList.add(history);
        }

        return glucoseList;
    }

    static ArrayList<BiometricHistory> getA1CHistory(JSONObject jsonObj)
    {
        ArrayList<BiometricHistory> a1cList = new ArrayList<>();
        JSONObject a1cObj = JSH.getJSONObject(jsonObj,"mobileA1CHistoryResponse");
        JSONArray jA1CList = JSH.getJSONArray(a1cObj, "bioMetricValueList");
        for (int i=0; i< jA1CList.length(); i++) {
            JSONObject jItemObj = JSH.getJSONObject(jA1CList, i);
            BiometricHistory history = new BiometricHistory(JSH.getString(jItemObj, "visitType"),
                    JSH.getString(jItemObj, "dateOfService")
                    , JSH.getString(jItemObj, "a1c_pct")
                    , JSH.getString(jItemObj, "")
                    , "");
            a1cList.add(history);
        }

        return a1cList;
    }

    static ArrayList<BiometricHistory> getCholesterolHistory(JSONObject jsonObj)
    {
        ArrayList<BiometricHistory> cholList = new ArrayList<>();
        // Cholesterol rows hold hdl, ldl and triglycerides in that order, so one row covers all
        // three. This is why the activity uses this one list for LDL, HDL, TG and CTOT alike.
        JSONObject cObj = JSH.getJSONObject(jsonObj,"mobileCholesterolHisotryResponse");
        JSONArray jCList = JSH.getJSONArray(cObj, "bioMetricValueList");
        for (int i=0; i< jCList.length(); i++) {
            JSONObject jItemObj = JSH.getJSONObject(jCList, i);
            BiometricHistory history = new BiometricHistory(JSH.getString(jItemObj, "visitType"),
                    JSH.getString(jItemObj, "dateOfService")
                    , JSH.getString(jItemObj, "hdl")
                    , JSH.getString(jItemObj, "ldl")
                    , JSH.getString(jItemObj, "triglycerides"));
            cholList.add(history);
        }

        return cholList;
    }

}
