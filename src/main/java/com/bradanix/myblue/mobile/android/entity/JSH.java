/*
 * Wraps org.json lookups so callers get a default instead of an exception when a field is missing,
 * null or of the wrong type. Object and array getters return empty containers for absent data, and
 * string getters fall back to the supplied default or an empty string. Parse and cast failures are
 * reported through SecurityHelper rather than thrown.
 */
package com.bradanix.myblue.mobile.android.entity;

import com.bradanix.myblue.mobile.android.SecurityHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSH {

    public static double getDouble(JSONObject jsonObject, String fieldName){
        // A missing or non-numeric field reads as -1.
        return getDouble(jsonObject, fieldName, -1);
    }

    public static double getDouble(JSONObject jsonObject, String fieldName, double defaultVal){
        return jsonObject.optDouble(fieldName, defaultVal);
    }

    public static String getString(JSONObject jsonObject, String fieldName){
        return getString(jsonObject, fieldName, "");
    }

    public static String getString(JSONObject jsonObject, String fieldName, String defaultVal){
        String result = jsonObject.optString(fieldName, defaultVal);
        // optString renders an explicit JSON null as the text "null", so {"city": null} would
        // otherwise yield "null"; both that case and a literal "null" string are mapped back to
        // the default.
        if (result.equals("null")) {
            result = defaultVal;
        }
        return result;
    }

    public static int getInt(JSONObject jsonObject, String fieldName){
        // The fallback here is 1, not 0, so a missing or non-integer field reads as 1.
        return getInt(jsonObject, fieldName, 1);
    }

    public static int getInt(JSONObject jsonObject, String fieldName, int defaultVal){
        return jsonObject.optInt(fieldName, defaultVal);
    }

    public static boolean getBoolean(JSONObject jsonObject, String fieldName){
        return getBoolean(jsonObject, fieldName, false);
    }

    public static boolean getBoolean(JSONObject jsonObject, String fieldName, boolean defaultVal){
        return jsonObject.optBoolean(fieldName, defaultVal);
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String fieldName){
        // Returns a new empty object both when the key is absent and when its value is null or not
        // an object, so callers can chain lookups without null checks.
        if (!jsonObject.has(fieldName)){
            return new JSONObject();
        }
        JSONObject result = jsonObject.optJSONObject(fieldName);
        if (result == null) {
            result = new JSONObject();
        }
        return result;
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String fieldName){
        JSONArray result;
        try {
            if (!jsonObject.has(fieldName)){
                result = new JSONArray("[]");
            } else {
                // getJSONArray throws when the value is null or not an array, and the catch turns
                // that case into an empty array too.
                result = jsonObject.getJSONArray(fieldName);
            }
        } catch (Exception e) {
            result = new JSONArray();
        }
        return result;
    }

    public static JSONObject getJSONObject(JSONArray jsonArray, int index) {
        // isNull is also true for an index outside the array, which therefore yields an empty
        // object. An element that exists but isn't an object is logged, and null is returned.
        if (jsonArray.isNull(index)) {
            return new JSONObject();
        }
        JSONObject result = null;
        try {
            result = jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return result;
    }

    public static String getString(JSONArray jsonArray, int index){
        if (jsonArray.isNull(index)) {
            return "";
        }
        String result = "";
        try {
            result = jsonArray.getString(index);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return result;
    }

    public static JSONObject getJSONObject(String jsonObjectString) {
        JSONObject jsonObject;
        try {
            // Malformed text is logged and replaced by an empty object.
            jsonObject = new JSONObject(jsonObjectString);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public static boolean isNull(JSONObject jsonObject, String fieldName) {
        return jsonObject.isNull(fieldName);
    }

    public static ArrayList<String> getStrings(JSONArray jsonArray) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Elements go through optString without getString's "null" substitution, so a JSON
            // null element appears as the text "null".
            strings.add(jsonArray.optString(i));
        }

        return strings;
    }
}
