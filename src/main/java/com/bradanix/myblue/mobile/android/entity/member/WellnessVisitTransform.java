/*
 * Turns a JSON array of wellness visit records into a list of WellnessVisit objects, one per
 * element, in array order.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.wellness.WellnessVisit;
import com.bradanix.myblue.mobile.android.entity.JSH;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class WellnessVisitTransform {
    private static final String VISIT_DATE = "visitDateOfService";
    private static final String VISIT_TYPE = "visitTypeCode";


    /**
     * Each element supplies a visit type code and a service date, and the date is reformatted by
     * GlobalMethods.displayDate before it is stored; an empty array gives an empty list.
     */
    static ArrayList<WellnessVisit> fromJSON(JSONArray array) {
        ArrayList<WellnessVisit> visitTypes = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = JSH.getJSONObject(array, i);

            String visitType = JSH.getString(jsonObject, VISIT_TYPE);
            String wellnessDate = GlobalMethods.displayDate(JSH.getString(jsonObject, VISIT_DATE));

            // Both boolean arguments are fixed at true for every visit built here.
            visitTypes.add(new WellnessVisit(visitType, wellnessDate, true, true));
        }

        return visitTypes;
    }


}
