/*
 * Converts one dependent JSON object into a BlueDependent. Scalar fields go through JSH. The
 * nested journeyInfo and mostRecentProviderDetails objects are handed to JourneyTransform and
 * ProviderTransform, and the completed-visit array goes to WellnessVisitTransform. The Healthy You
 * date passes through GlobalMethods.displayDate before it is stored. No JSH getter used here
 * throws for a missing key, since each substitutes a default.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.wellness.WellnessVisit;
import com.bradanix.myblue.mobile.android.entity.JSH;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlueDependentTransform {

    private static final String RELATIONSHIP_TO_SUBSCRIBER_KEY_NAME = "relationshipToSubscriber";

    private static final String FIRST_NAME_KEY_NAME = "firstName";

    // first name ONLY

    private static final String LAST_NAME_KEY_NAME = "lastName";

    // last name ONLY

    private static final String MIDDLE_NAME_KEY_NAME = "middleName";

    private static final String AGE_KEY_NAME = "age";

    private static final String DATE_OF_BIRTH = "dateOfBirth";

    private static final String GENDER = "gender";

    private static final String INDEX_KEY_NAME = "index";

    private static final String JOURNEY_INFO_KEY = "journeyInfo";

    private static final String MOST_RECENT_PROVIDER = "mostRecentProviderDetails";

    private static final String BWC_HY_DATE = "bWCHealthyYouDate";

    private static final String COMPLETED_WELLNESS_VISIT_DATES = "completedWellnessVisitDatesForCurrentYear";

    private static final String TAG = "MyBlue::BlueDependentTransform";

    public static BlueDependent fromJSON(JSONObject dependentObj) {

        String relationshipToSubscriber;
        String firstName;
        String lastName;
        String middleName;
        int age;
        String dob;
        String gender;
        String index;
        JSONObject journey;
        JourneyInfo journeyInfo;
        JSONObject providerObj;
        ProviderInfo providerInfo;
        String bwcHYDate;
        JSONArray wellnessVisitDatesArray;
        ArrayList<WellnessVisit> wellnessVisits;

        // String fields that are missing or null in the JSON come back as empty strings.
        firstName = JSH.getString(dependentObj, FIRST_NAME_KEY_NAME);
        lastName = JSH.getString(dependentObj, LAST_NAME_KEY_NAME);
        middleName = JSH.getString(dependentObj, MIDDLE_NAME_KEY_NAME);
        // JSH.getInt falls back to 1, so a dependent without an age field gets age 1, not 0.
        age = JSH.getInt(dependentObj, AGE_KEY_NAME);
        dob = JSH.getString(dependentObj, DATE_OF_BIRTH);
        gender = JSH.getString(dependentObj, GENDER);
        index = JSH.getString(dependentObj, INDEX_KEY_NAME);

        // A missing or non-object journeyInfo becomes an empty JSONObject, so JourneyTransform
        // receives a non-null object.
        journey = JSH.getJSONObject(dependentObj, JOURNEY_INFO_KEY);
        journeyInfo = JourneyTransform.fromJSON(journey);

        providerObj = JSH.getJSONObject(dependentObj, MOST_RECENT_PROVIDER);
        providerInfo = ProviderTransform.fromJSON(providerObj);

        // A missing or null date reaches displayDate as an empty string.
        bwcHYDate = GlobalMethods.displayDate(JSH.getString(dependentObj, BWC_HY_DATE));

        // Absent or non-array visit data becomes an empty JSONArray before conversion.
        wellnessVisitDatesArray = JSH.getJSONArray(dependentObj, COMPLETED_WELLNESS_VISIT_DATES);
        wellnessVisits = WellnessVisitTransform.fromJSON(wellnessVisitDatesArray);


        relationshipToSubscriber = JSH.getString(dependentObj, RELATIONSHIP_TO_SUBSCRIBER_KEY_NAME);

        // This twelve-argument constructor attaches an empty BlueData; this method reads no
        // accumulator data from the JSON.
        return new BlueDependent(firstName, lastName, middleName, age, dob, gender,
                index, journeyInfo, providerInfo, bwcHYDate,
                wellnessVisits, relationshipToSubscriber);
    }
}
