/*
 * Holds state and constants that the app's screens share as public static fields: feature type
 * codes, provider search lists and flags, biometric risk values, service and web URLs, HTTP header
 * names, and a set of canned JSON responses for a demo account. The static initializer parses each
 * canned document once, when the class is first loaded, and each parse sits in its own try block,
 * so one bad document leaves only its own field null while the rest still load. getGlobalURLS
 * fills the URL fields, which start out null, so it has to run before any code reads them. It
 * picks test or production values from its flag and then lets a system property replace the
 * service base URLs. The lists are created once at load time and this class never replaces or
 * clears them, so every caller works on the same instances.
 */
package com.bradanix.myblue.mobile.android;

import android.os.Build;

import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouSummary;
import com.bradanix.myblue.mobile.android.activities.home.wellness.BiometricRiskLevels;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.BlueSpecialtyProviders;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.Providers;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only getGlobalURLS needs an instance; every field is static, so any instance reads and writes
 * the same values, and the implicit default constructor is the only one.
 */
public class Globals {

    /**
     * Eight slots, each starting at 10. In the canned risk table parsed below, every measure lists
     * the four levels 10, 20, 30 and 40, and 10 is the lowest of them.
     */
    public static int[] BIOMETRIC_HEALTHY_RISK_VALUES = new int[] {10, 10, 10, 10, 10, 10, 10, 10};

    /**
     * Starts at zero on each class load. It is a plain static int with no synchronization, so if
     * writes come from more than one thread, they must be ordered by the callers.
     */
    public static int NOTIFICATION_COUNT = 0;

    /**
     * Feature codes run from 1 to 20 with no gaps or repeats. The canned authentication response's
     * functions array holds each of these twenty numbers exactly once, in a shuffled order. A new
     * code should take an unused number, or two features become indistinguishable.
     */
    public static final int FEATURE_TYPE_HOME_BENEFITS = 1;
    public static final int FEATURE_TYPE_HOME_CLAIMS = 2;
    public static final int FEATURE_TYPE_HOME_DRUG_SEARCH = 3;
    public static final int FEATURE_TYPE_HOME_NEWS = 4;
    public static final int FEATURE_TYPE_HOME_PHARMACY_SEARCH = 5;
    public static final int FEATURE_TYPE_HOME_PROVIDER_SEARCH = 6;
    public static final int FEATURE_TYPE_HOME_RX_CLAIMS = 7;
    public static final int FEATURE_TYPE_HOME_VIRTUAL_ID = 8;
    /**
     * Codes 1 through 9 carry the HOME prefix, so a check for home features by range would be 1 to
     * 9 inclusive.
     */
    public static final int FEATURE_TYPE_HOME_HEALTHY_YOU = 9;
    /**
     * The names with the PROVIDER_SEARCH prefix cover 10 to 16 and also 20 at the end of the list.
     * A range test such as code >= 10 && code <= 16 would miss 20, so those codes must be matched
     * one by one.
     */
    public static final int FEATURE_TYPE_PROVIDER_SEARCH_HEALTHY_YOU = 10;
    public static final int FEATURE_TYPE_PROVIDER_SEARCH_NETWORK_PHYSICIANS = 11;
    public static final int FEATURE_TYPE_PROVIDER_SEARCH_SMOKE_FREE = 12;
    public static final int FEATURE_TYPE_PROVIDER_SEARCH_OTHER_PROVIDERS = 13;
    public static final int FEATURE_TYPE_PROVIDER_SEARCH_HOSPITALS = 14;
    public static final int FEATURE_TYPE_PROVIDER_SEARCH_COE = 15;
    public static final int FEATURE_TYPE_PROVIDER_SEARCH_OUT_OF_STATE = 16;
    /**
     * Codes 17, 18 and 19 sit between the two groups of provider search codes and belong to
     * neither prefix.
     */
    public static final int FEATURE_TYPE_DRUG_SEARCH_RX90 = 17;
    public static final int FEATURE_TYPE_AUTISM_NETWORK_PROVIDER_SEARCH = 18;
    public static final int FEATURE_TYPE_BLUE_PRIMARY_CARE_SEARCH = 19;
    public static final int FEATURE_TYPE_PROVIDER_SEARCH_BLUE_SPECIALTY_CARE = 20;
    /**
     * Starts as the two-character string 00. The canned dependent carries index 01 and the canned
     * coach appointment's memberNumber is 00, so all three use the same zero-padded two-digit
     * form, and a value written here should keep that form if it is compared with those fields as
     * a string.
     */
    public static String INDEX = "00";

    /**
     * Created empty at class load and never replaced, so any code holding a reference sees later
     * additions. Entries persist until some caller removes them.
     */
    public static ArrayList<String> PROVIDER_SEARCH_QUERY = new ArrayList<>();
    /**
     * A list of lists. Each outer element is itself a list of Providers, so reading one provider
     * takes two indexes, and the outer size says nothing about how many providers there are in
     * total.
     */
    public static ArrayList<ArrayList<Providers>> PROVIDER_SEARCH_RESULTS_LIST = new ArrayList<>();

    /**
     * Shared list that starts empty. Like the other lists here, it lives for the whole process
     * unless a caller clears it.
     */
    public static ArrayList<BlueSpecialtyProviders> BLUE_SPECIALTY_PROVIDERS = new ArrayList<>();

    /**
     * Null until some caller assigns it, so readers must handle null as well as any text.
     */
    public static String providerMessage = null;

    /**
     * Two independent flags, both false on load. Nothing here keeps them from being true at the
     * same time, so code that reads them must decide what that case means.
     */
    public static boolean IS_CENTERS_OF_EXCELLENCE_SEARCH = false;
    public static boolean IS_NETWORK_HOSPITALS_SEARCH = false;

    /**
     * Empty list shared by all readers. Filling and clearing it is up to the callers.
     */
    public static ArrayList<HealthyYouSummary> HEALTHY_YOU_SUMMARIES = new ArrayList<>();

    /**
     * Has no initializer, so it stays null until assigned elsewhere, and readers must check for
     * null before use.
     */
    public static BiometricRiskLevels BIOMETRIC_RISK_VALUES;

    /**
     * False on each class load. The value is held only in memory, so it resets whenever the
     * process restarts.
     */
    public static boolean IS_VIRTUAL_ID_STORED = false;

    /**
     * Computed once at class load from the device's API level, which does not change while the app
     * runs. Because the test is greater than 34, level 34 gives false and level 35 or higher gives
     * true.
     */
    public static boolean OVER_35_SDK = Build.VERSION.SDK_INT > 34;

    /**
     * Null until getGlobalURLS runs, which sets it in both branches.
     */
    public static String COVID_SCREENER;

    /**
     * Both fields are null until getGlobalURLS. The memberServicesUrl property replaces
     * DOTCOM_BASE_URL but never BLUE_WELLNESS_PROFILE.
     */
    public static String DOTCOM_BASE_URL;
    public static String BLUE_WELLNESS_PROFILE;

    /**
     * Set by both branches of getGlobalURLS and then, when the property is present, rebuilt from
     * the property value with the same path and fragment appended.
     */
    public static String HEALTH_IMPROVEMENTS;


    /**
     * False on load, and nothing in this class sets it. The canned JSON fields below are filled
     * whatever this flag holds.
     */
    public static boolean IS_DUMMY_USER = false;
    /**
     * This lowercase constant and the userName value DemoUser in the canned authentication
     * response differ only in case, so String.equals between them returns false and only
     * equalsIgnoreCase matches them.
     */
    public static final String DUMMY_USER = "demouser";
    /**
     * Each canned document starts null and is set by the static initializer. If a parse throws,
     * that field stays null, so readers must check for null even in demo mode.
     */
    public static JSONObject dummyAuthenticateJSON = null;
    public static JSONObject dummyBiometricsJSON = null;
    public static JSONObject dummyWellnessPlanJSON = null;
    public static JSONObject dummyRiskJSON = null;
    public static JSONObject dummyCoachJSON = null;
    public static JSONObject dummyCMHJSON = null;
    /**
     * Parsed from text whose keys and values match dummyCMHJSON's document, but each field holds
     * its own JSONObject, so a change made to one at runtime does not show in the other.
     */
    public static JSONObject dummyClaimsJSON = null;


    /**
     * Set by both branches of getGlobalURLS and then replaced when the memberServicesUrl property
     * is present. Every value it receives ends in a slash, so callers append relative paths
     * without a leading one.
     */
    public static String CLIENT_BASE_URL;
    public static String CLIENT_TYPE;
    /**
     * Set by both branches of getGlobalURLS and, like CLIENT_BASE_URL, replaced by the property
     * value when one is given.
     */
    public static String DOTCMS_BASE_URL;
    /**
     * The three image URL fields are set only by the two branches of getGlobalURLS, never by the
     * property override.
     */
    public static String RENEWALS_WEB_IMAGE;
    public static String TELEHEALTH_WEB_IMAGE;
    public static String BLUE_DISTINCTION_WEB;

    /**
     * Set by both branches of getGlobalURLS and replaced by the bare property value when the
     * property is present.
     */
    public static String WEB_FOCUS;

    /**
     * Set by both branches of getGlobalURLS and left alone by the property override.
     */
    public static String WELLNESS_GUIDE_URL;
    public static String TERMS_AND_CONDITIONS;
    /**
     * The test branch sets this with a plain http scheme and the production branch with https.
     */
    public static String COLOR_ME_HEALTHY_LOGO;

    /**
     * Both branches of getGlobalURLS assign it the same value, so the test flag does not change
     * it.
     */
    public static String HEALTHY_TIPS;

    public static String TELEDOC_VISITS;

    /**
     * Three host names without scheme, port or path. The first is the host the test branch of
     * getGlobalURLS uses for its service and dotcom base URLs, and the second is the parent domain
     * of most other URLs set there. Entries must stay bare hosts if they are compared with a URL's
     * host part.
     */
    public static String[] BRADANIX_URLS = {"10.106.4.62", "healthplan.example", "walkingprogram.example"};

    static {
        // Runs once, when the class is first initialized, after the field initializers above. The
        // header constants declared after this block are compile-time constants, so they are
        // usable before and during this block.
        try {
            // The Java literal spells out JSON with escaped quotes and \n breaks, and the breaks
            // are only whitespace to the parser. The document has one top-level object,
            // authenticationResult, holding a Subscriber with a functionalAvailability block, one
            // dependent, and a token. A stray unescaped quote or a missing comma makes the
            // constructor throw JSONException and leaves this field null.
            dummyAuthenticateJSON = new JSONObject("{\n" +
                    "   \"authenticationResult\":{\n" +
                    "      \"newDeviceForNotification\":true,\n" +
                    "      \"dependentAccount\":false,\n" +
                    "      \"dependentAccountActivated\":null,\n" +
                    "      \"userAlerts\":[\n" +
                    "         \n" +
                    "      ],\n" +
                    "      \"Subscriber\":{\n" +
                    "         \"functionalAvailability\":{\n" +
                    "            \"benefits\":true,\n" +
                    "            \"claims\":true,\n" +
                    "            \"drugSearch\":true,\n" +
                    "            \"news\":true,\n" +
                    "            \"pharmacySearch\":true,\n" +
                    "            \"providerSearch\":true,\n" +
                    "            \"rxClaims\":true,\n" +
                    "            \"virtualIdCard\":true,\n" +
                    "            \"wellnessBenefits\":true,\n" +
                    "            \"functions\":[\n" +
                    "               15,\n" +
                    "               18,\n" +
                    "               14,\n" +
                    "               5,\n" +
                    "               19,\n" +
                    "               20,\n" +
                    "               11,\n" +
                    "               9,\n" +
                    "               13,\n" +
                    "               4,\n" +
                    "               12,\n" +
                    "               16,\n" +
                    "               7,\n" +
                    "               8,\n" +
                    "               10,\n" +
                    "               17,\n" +
                    "               2,\n" +
                    "               1,\n" +
                    "               6,\n" +
                    "               3\n" +
                    "            ]\n" +
                    "         },\n" +
                    "         \"address\":{\n" +
                    "            \"addressLineOne\":\"100 Sample Drive\",\n" +
                    "            \"addressLineTwo\":\"\",\n" +
                    "            \"city\":\"Sampletown\",\n" +
                    "            \"latitude\":-1000,\n" +
                    "            \"longitude\":-1000,\n" +
                    "            \"state\":\"MS\",\n" +
                    "            \"zip\":\"00000\"\n" +
                    "         },\n" +
                    "         \"dependents\":[\n" +
                    "            {\n" +
                    "               \"firstName\":\"Jane\",\n" +
                    "               \"index\":\"01\",\n" +
                    "               \"lastName\":\"Public\",\n" +
                    "               \"memberId\":\"999999999M\",\n" +
                    "               \"middleName\":\"Rebecca\",\n" +
                    "               \"dateOfBirth\":\"01-02-1975\",\n" +
                    "               \"age\":48,\n" +
                    "               \"gender\":\"F\",\n" +
                    "               \"relationshipToSubscriber\":\"SPOUSE\",\n" +
                    "               \"accountSharingEnabled\":false,\n" +
                    "               \"accountSharingRequestPending\":false,\n" +
                    "               \"mostRecentProviderDetails\":{\n" +
                    "                  \"fullName\":\"DOE ALEX R MD\",\n" +
                    "                  \"addressLine1\":\"12345 MAIN STREET\",\n" +
                    "                  \"addressLine2\":\"123\",\n" +
                    "                  \"city\":\"Sampletown\",\n" +
                    "                  \"state\":\"MS\",\n" +
                    "                  \"zip\":\"00000\",\n" +
                    "                  \"phone\":\"5555550100\",\n" +
                    "                  \"specialty\":\"FAMILY PRACTICE\",\n" +
                    "                  \"providerId\":\"123456789\"\n" +
                    "               },\n" +
                    "               \"completedWellnessVisitDatesForCurrentYear\":[\n" +
                    "                  {\n" +
                    "                     \"visitTypeCode\":\"HY\",\n" +
                    "                     \"visitDateOfService\":\"2023-02-01\"\n" +
                    "                  },\n" +
                    "                  {\n" +
                    "                     \"visitTypeCode\":\"CM\",\n" +
                    "                     \"visitDateOfService\":\"2023-05-01\"\n" +
                    "                  },\n" +
                    "                  {\n" +
                    "                     \"visitTypeCode\":\"CM\",\n" +
                    "                     \"visitDateOfService\":\"2023-11-01\"\n" +
                    "                  }\n" +
                    "               ],\n" +
                    "               \"bWCHealthyYouDate\":null,\n" +
                    "               \"journeyInfo\":{\n" +
                    "                  \"progressStage\":null,\n" +
                    "                  \"progressState\":null,\n" +
                    "                  \"applicantType\":null,\n" +
                    "                  \"fullName\":null,\n" +
                    "                  \"completedWellnessJourney\":null,\n" +
                    "                  \"formulary\":null,\n" +
                    "                  \"presentationTypes\":null,\n" +
                    "                  \"providerDetails\":null\n" +
                    "               }\n" +
                    "            }\n" +
                    "         ],\n" +
                    "         \"journeyInfo\":{\n" +
                    "            \"progressStage\":null,\n" +
                    "            \"progressState\":null,\n" +
                    "            \"applicantType\":null,\n" +
                    "            \"fullName\":null,\n" +
                    "            \"completedWellnessJourney\":null,\n" +
                    "            \"formulary\":null,\n" +
                    "            \"presentationTypes\":null,\n" +
                    "            \"providerDetails\":null\n" +
                    "         },\n" +
                    "         \"showBWCLink\":false,\n" +
                    "         \"medicareSupplementMember\":false,\n" +
                    "         \"showBWP\":false,\n" +
                    "         \"showNewHomePage\":true,\n" +
                    "         \"showNewHomePageV2\":true,\n" +
                    "         \"bradaNixEmployee\":false,\n" +
                    "         \"electronicEOB\":true,\n" +
                    "         \"emailAddress\":\"no-reply@healthplan.example\",\n" +
                    "         \"firstName\":\"John\",\n" +
                    "         \"lastName\":\"Public\",\n" +
                    "         \"middleName\":\"Quincy\",\n" +
                    "         \"memberId\":\"999999999M\",\n" +
                    "         \"dateOfBirth\":\"01-02-1975\",\n" +
                    "         \"age\":48,\n" +
                    "         \"gender\":\"M\",\n" +
                    "         \"groupId\":\"123456\",\n" +
                    "         \"mobilePhoneNumber\":\"555-555-1234\",\n" +
                    "         \"phoneNumber\":\"555-555-5678\",\n" +
                    "         \"userName\":\"DemoUser\",\n" +
                    "         \"prefix\":\"YAQ\",\n" +
                    "         \"memberType\":\"BC31TO50\",\n" +
                    "         \"planName\":null,\n" +
                    "         \"updateAddress\":false,\n" +
                    "         \"showElectronicEOB\":false,\n" +
                    "         \"updateElectronicEOB\":false,\n" +
                    "         \"identityProtection\":true,\n" +
                    "         \"nonState\":true,\n" +
                    "         \"effectiveDate\":\"2021-07-01\",\n" +
                    "         \"accountSharingEligible\":false,\n" +
                    "         \"selfFunded\":false,\n" +
                    "         \"renewalInfo\":{\n" +
                    "            \"renewalRate\":null,\n" +
                    "            \"currentRate\":null,\n" +
                    "            \"renewalEffectiveDate\":null\n" +
                    "         },\n" +
                    "         \"mostRecentProviderDetails\":{\n" +
                    "            \"fullName\":\"DOE ALEX R MD\",\n" +
                    "            \"addressLine1\":\"12345 MAIN STREET\",\n" +
                    "            \"addressLine2\":\"123\",\n" +
                    "            \"city\":\"Sampletown\",\n" +
                    "            \"state\":\"MS\",\n" +
                    "            \"zip\":\"00000\",\n" +
                    "            \"phone\":\"5555550100\",\n" +
                    "            \"specialty\":\"FAMILY PRACTICE\",\n" +
                    "            \"providerId\":\"123456789\"\n" +
                    "         },\n" +
                    "         \"completedWellnessVisitDatesForCurrentYear\":[\n" +
                    "            {\n" +
                    "               \"visitTypeCode\":\"HY\",\n" +
                    "               \"visitDateOfService\":\"2023-02-01\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"visitTypeCode\":\"CM\",\n" +
                    "               \"visitDateOfService\":\"2023-05-01\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"visitTypeCode\":\"CM\",\n" +
                    "               \"visitDateOfService\":\"2023-11-01\"\n" +
                    "            }\n" +
                    "         ],\n" +
                    "         \"bWCHealthyYouDate\":null\n" +
                    "      },\n" +
                    "      \"token\":\"da3985da-3716-40d1-8e3c-8e900fa842c2\",\n" +
                    "      \"legacyToken\":null\n" +
                    "   }\n" +
                    "}");
        } catch (JSONException e) {
            // The failure is only printed, and loading goes on to the next document, so a
            // malformed literal shows up at runtime as a null field, not as a crash here.
            e.printStackTrace();
        }


        // A separate try block, so a failure in the authentication document above does not skip
        // this parse.
        try {
            // In the Java source \\/ becomes the two characters \/ in the string, and JSON reads
            // that as a plain slash, so the dates come out with slashes. Some entries hold the
            // quoted word null, which parses as a four-letter String, while an unquoted null
            // parses as JSONObject.NULL, so readers must treat both forms as absent. The list has
            // nine entries: six at healthRiskLevelValue 10 and three at 30.
            dummyBiometricsJSON = new JSONObject("{\n" +
                    "   \"bioMetricRiskLevelsList\":[\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"11\\/01\\/2023\",\n" +
                    "         \"healthRiskDetail\":\"BLPD\",\n" +
                    "         \"healthRiskLevelValue\":10,\n" +
                    "         \"healthRisklevel\":\"Healthy\",\n" +
                    "         \"isHistoryAvailable\":true,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":null,\n" +
                    "            \"diastolicBloodPressureMmOfHg\":\"80\",\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":null,\n" +
                    "            \"bodyMassIndex\":null,\n" +
                    "            \"dateOfService\":\"11\\/01\\/2023\",\n" +
                    "            \"visitType\":\"CM\",\n" +
                    "            \"hdl\":null,\n" +
                    "            \"ldl\":null,\n" +
                    "            \"triglycerides\":null\n" +
                    "         }\n" +
                    "      },\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"null\",\n" +
                    "         \"healthRiskDetail\":\"DA1C\",\n" +
                    "         \"healthRiskLevelValue\":10,\n" +
                    "         \"healthRisklevel\":\"Healthy\",\n" +
                    "         \"isHistoryAvailable\":false,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":null,\n" +
                    "            \"diastolicBloodPressureMmOfHg\":\"null\",\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":null,\n" +
                    "            \"bodyMassIndex\":null,\n" +
                    "            \"dateOfService\":\"null\",\n" +
                    "            \"visitType\":\"null\",\n" +
                    "            \"hdl\":null,\n" +
                    "            \"ldl\":null,\n" +
                    "            \"triglycerides\":null\n" +
                    "         }\n" +
                    "      },\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"11\\/01\\/2023\",\n" +
                    "         \"healthRiskDetail\":\"BLPS\",\n" +
                    "         \"healthRiskLevelValue\":10,\n" +
                    "         \"healthRisklevel\":\"Healthy\",\n" +
                    "         \"isHistoryAvailable\":true,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":\"120\",\n" +
                    "            \"diastolicBloodPressureMmOfHg\":null,\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":null,\n" +
                    "            \"bodyMassIndex\":null,\n" +
                    "            \"dateOfService\":\"11\\/01\\/2023\",\n" +
                    "            \"visitType\":\"CM\",\n" +
                    "            \"hdl\":null,\n" +
                    "            \"ldl\":null,\n" +
                    "            \"triglycerides\":null\n" +
                    "         }\n" +
                    "      },\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"11\\/01\\/2023\",\n" +
                    "         \"healthRiskDetail\":\"CHDL\",\n" +
                    "         \"healthRiskLevelValue\":10,\n" +
                    "         \"healthRisklevel\":\"Healthy\",\n" +
                    "         \"isHistoryAvailable\":true,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":null,\n" +
                    "            \"diastolicBloodPressureMmOfHg\":null,\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":null,\n" +
                    "            \"bodyMassIndex\":null,\n" +
                    "            \"dateOfService\":\"11\\/01\\/2023\",\n" +
                    "            \"visitType\":\"HY\",\n" +
                    "            \"hdl\":\"61\",\n" +
                    "            \"ldl\":null,\n" +
                    "            \"triglycerides\":null\n" +
                    "         }\n" +
                    "      },\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"11\\/01\\/2023\",\n" +
                    "         \"healthRiskDetail\":\"DGLU\",\n" +
                    "         \"healthRiskLevelValue\":10,\n" +
                    "         \"healthRisklevel\":\"Healthy\",\n" +
                    "         \"isHistoryAvailable\":true,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":null,\n" +
                    "            \"diastolicBloodPressureMmOfHg\":null,\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":\"98\",\n" +
                    "            \"bodyMassIndex\":null,\n" +
                    "            \"dateOfService\":\"11\\/01\\/2023\",\n" +
                    "            \"visitType\":\"HY\",\n" +
                    "            \"hdl\":null,\n" +
                    "            \"ldl\":null,\n" +
                    "            \"triglycerides\":null\n" +
                    "         }\n" +
                    "      },\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"11\\/01\\/2023\",\n" +
                    "         \"healthRiskDetail\":\"CTOT\",\n" +
                    "         \"healthRiskLevelValue\":30,\n" +
                    "         \"healthRisklevel\":\"Moderate\",\n" +
                    "         \"isHistoryAvailable\":true,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":null,\n" +
                    "            \"diastolicBloodPressureMmOfHg\":null,\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":null,\n" +
                    "            \"bodyMassIndex\":null,\n" +
                    "            \"dateOfService\":\"11\\/01\\/2023\",\n" +
                    "            \"visitType\":\"HY\",\n" +
                    "            \"hdl\":null,\n" +
                    "            \"ldl\":null,\n" +
                    "            \"triglycerides\":null\n" +
                    "         }\n" +
                    "      },\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"11\\/01\\/2023\",\n" +
                    "         \"healthRiskDetail\":\"TRIG\",\n" +
                    "         \"healthRiskLevelValue\":30,\n" +
                    "         \"healthRisklevel\":\"Moderate\",\n" +
                    "         \"isHistoryAvailable\":true,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":null,\n" +
                    "            \"diastolicBloodPressureMmOfHg\":null,\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":null,\n" +
                    "            \"bodyMassIndex\":null,\n" +
                    "            \"dateOfService\":\"11\\/01\\/2023\",\n" +
                    "            \"visitType\":\"HY\",\n" +
                    "            \"hdl\":null,\n" +
                    "            \"ldl\":null,\n" +
                    "            \"triglycerides\":\"499\"\n" +
                    "         }\n" +
                    "      },\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"11\\/01\\/2023\",\n" +
                    "         \"healthRiskDetail\":\"CLDL\",\n" +
                    "         \"healthRiskLevelValue\":30,\n" +
                    "         \"healthRisklevel\":\"Moderate\",\n" +
                    "         \"isHistoryAvailable\":true,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":null,\n" +
                    "            \"diastolicBloodPressureMmOfHg\":null,\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":null,\n" +
                    "            \"bodyMassIndex\":null,\n" +
                    "            \"dateOfService\":\"11\\/01\\/2023\",\n" +
                    "            \"visitType\":\"HY\",\n" +
                    "            \"hdl\":null,\n" +
                    "            \"ldl\":\"168\",\n" +
                    "            \"triglycerides\":null\n" +
                    "         }\n" +
                    "      },\n" +
                    "      {\n" +
                    "         \"healthRiskReportDate\":\"11\\/01\\/2023\",\n" +
                    "         \"healthRiskDetail\":\"BMI\",\n" +
                    "         \"healthRiskLevelValue\":10,\n" +
                    "         \"healthRisklevel\":\"Healthy\",\n" +
                    "         \"isHistoryAvailable\":true,\n" +
                    "         \"bioMetricValue\":{\n" +
                    "            \"systolicBloodPressureMmOfHg\":null,\n" +
                    "            \"diastolicBloodPressureMmOfHg\":null,\n" +
                    "            \"totalCholesterolHgPerDl\":null,\n" +
                    "            \"bloodGlucoseMmPerDl\":null,\n" +
                    "            \"bodyMassIndex\":\"20.9\",\n" +
                    "            \"dateOfService\":null,\n" +
                    "            \"visitType\":\"CM\",\n" +
                    "            \"hdl\":null,\n" +
                    "            \"ldl\":null,\n" +
                    "            \"triglycerides\":null\n" +
                    "         }\n" +
                    "      }\n" +
                    "   ],\n" +
                    "   \"heightInInches\":\"71\",\n" +
                    "   \"weightInLbs\":\"150\",\n" +
                    "   \"A1C\":null,\n" +
                    "   \"bmiTargetRiskLevel\":\"\",\n" +
                    "   \"cholesterolTargetRiskLevel\":\"0 - 99\",\n" +
                    "   \"bloodPressureTargetRiskLevel\":\"\",\n" +
                    "   \"bloodSugarTargetRiskLevel\":\"\"\n" +
                    "}");
        } catch (JSONException e) {
            // Printed and swallowed like the others, leaving dummyBiometricsJSON null if the text
            // fails to parse.
            e.printStackTrace();
        }

        // Parsed on its own, so it loads whether or not the biometrics document succeeded.
        try {
            // Holds one wellnessPlan object with a wellnessGoal, an array of three wellnessActions
            // and a followUpVisit. Both nested providerInformation objects use the same keys, and
            // billingNPI is null in the goal but a string in the follow-up, so readers must allow
            // either.
            dummyWellnessPlanJSON = new JSONObject("{\n" +
                    "   \"wellnessPlan\":{\n" +
                    "      \"wellnessGoal\":{\n" +
                    "         \"visitType\":\"Color Me Healthy!\",\n" +
                    "         \"goalComment\":\"Develop Your Morning Routine\",\n" +
                    "         \"wellnessDocumentation\":\"LOW SODIUM DIET AND START WALKING.\",\n" +
                    "         \"createDate\":\"11\\/02\\/2023\",\n" +
                    "         \"providerInformation\":{\n" +
                    "            \"performingNPI\":\"123456789\",\n" +
                    "            \"billingNPI\":null,\n" +
                    "            \"providerName\":\"DOE ALEX R MD\"\n" +
                    "         },\n" +
                    "         \"patientAccountNumber\":null\n" +
                    "      },\n" +
                    "      \"wellnessActions\":[\n" +
                    "         {\n" +
                    "            \"actionTypeDescription\":\"Biometric\",\n" +
                    "            \"actionComment\":\"Work to reduce Ldl to less than 100 and triglycerides to less than 150.\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"actionTypeDescription\":\"Lifestyle\",\n" +
                    "            \"actionComment\":\"Maintain healthy lifestyle.\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"actionTypeDescription\":\"Exercise\",\n" +
                    "            \"actionComment\":\"PERFORM REGULAR WEIGHT BEARING EXERCISES.\"\n" +
                    "         }\n" +
                    "      ],\n" +
                    "      \"followUpVisit\":{\n" +
                    "         \"followUpDate\":\"09\\/30\\/2023\",\n" +
                    "         \"visitTypeDescription\":\"Color Me Healthy!\",\n" +
                    "         \"visitTypeCode\":\"02\",\n" +
                    "         \"providerInformation\":{\n" +
                    "            \"performingNPI\":\"123456789\",\n" +
                    "            \"billingNPI\":\"987654321\",\n" +
                    "            \"providerName\":\"DOE ALEX R MD\"\n" +
                    "         }\n" +
                    "      }\n" +
                    "   }\n" +
                    "}");
        } catch (JSONException e) {
            // A parse failure leaves dummyWellnessPlanJSON null and is only printed.
            e.printStackTrace();
        }

        // Independent try block, like the others, so each canned document stands or falls alone.
        try {
            // Four measures, each with four rows at levels 10, 20, 30 and 40 in ascending order,
            // and each value is display text, not a number. The rows match the canned biometrics.
            // The bodyMassIndex there is 20.9, which falls under <25 at level 10, and its BMI
            // entry also has value 10. The ldl there is 168, which falls in 130 - 189 at level 30,
            // matching that entry's value of 30.
            dummyRiskJSON = new JSONObject("{\n" +
                    "   \"riskLevels\":{\n" +
                    "      \"bloodPressure\":[\n" +
                    "         {\n" +
                    "            \"level\":10,\n" +
                    "            \"value\":\"<120 \\/ <80\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":20,\n" +
                    "            \"value\":\"120 - 139 \\/ 80 - 89\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":30,\n" +
                    "            \"value\":\"140 - 159 \\/ 90 - 99\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":40,\n" +
                    "            \"value\":\">159 \\/ >99\"\n" +
                    "         }\n" +
                    "      ],\n" +
                    "      \"bloodSugar\":[\n" +
                    "         {\n" +
                    "            \"level\":10,\n" +
                    "            \"value\":\"<100\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":20,\n" +
                    "            \"value\":\"100 - 125\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":30,\n" +
                    "            \"value\":\"126 - 199\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":40,\n" +
                    "            \"value\":\">199\"\n" +
                    "         }\n" +
                    "      ],\n" +
                    "      \"ldl\":[\n" +
                    "         {\n" +
                    "            \"level\":10,\n" +
                    "            \"value\":\"<100\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":20,\n" +
                    "            \"value\":\"100 - 129\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":30,\n" +
                    "            \"value\":\"130 - 189\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":40,\n" +
                    "            \"value\":\">189\"\n" +
                    "         }\n" +
                    "      ],\n" +
                    "      \"bmi\":[\n" +
                    "         {\n" +
                    "            \"level\":10,\n" +
                    "            \"value\":\"<25\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":20,\n" +
                    "            \"value\":\"25 - 29\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":30,\n" +
                    "            \"value\":\"30 - 34\"\n" +
                    "         },\n" +
                    "         {\n" +
                    "            \"level\":40,\n" +
                    "            \"value\":\">34\"\n" +
                    "         }\n" +
                    "      ]\n" +
                    "   }\n" +
                    "}");
        } catch (JSONException e) {
            // A parse failure leaves dummyRiskJSON null and is only printed.
            e.printStackTrace();
        }

        // Parsed on its own, so failures above do not affect it.
        try {
            // One coachAppointment object. appointmentId, appointmentBaseId and followUpDays are
            // JSON numbers, while the NPI values, phone number and dates are strings, so readers
            // need getInt for the first group and getString for the rest. emailAddress is an empty
            // string, not null.
            dummyCoachJSON = new JSONObject("{\n" +
                    "   \"coachAppointment\":{\n" +
                    "      \"appointmentId\":101,\n" +
                    "      \"appointmentBaseId\":100,\n" +
                    "      \"followUpDays\":60,\n" +
                    "      \"subscriberId\":\"999999999M\",\n" +
                    "      \"memberNumber\":\"00\",\n" +
                    "      \"subPrefix\":null,\n" +
                    "      \"contactMethodCode\":\"Phone\",\n" +
                    "      \"visitTypeCode\":\"M\",\n" +
                    "      \"appointmentStatusCode\":\"S\",\n" +
                    "      \"reasonForCoachingCode\":null,\n" +
                    "      \"healthCoachUserId\":null,\n" +
                    "      \"selectedHealthCoachUserId\":\"Pat Sample\",\n" +
                    "      \"providerNPI\":\"987654321\",\n" +
                    "      \"clinicNPI\":\"1234567890\",\n" +
                    "      \"healthCoachNote\":null,\n" +
                    "      \"memberStatusCode\":\"A\",\n" +
                    "      \"phoneNumber\":\"5555550199\",\n" +
                    "      \"emailAddress\":\"\",\n" +
                    "      \"memberDeviceCode\":null,\n" +
                    "      \"followUpFlag\":\"Y\",\n" +
                    "      \"isFollowUp\":true,\n" +
                    "      \"appointmentTime\":\"10\\/30\\/2023\",\n" +
                    "      \"lastContactDate\":\"11\\/25\\/2023\"\n" +
                    "   }\n" +
                    "}");
        } catch (JSONException e) {
            // A parse failure leaves dummyCoachJSON null and is only printed.
            e.printStackTrace();
        }

        // Independent try block for the next canned document.
        try {
            // The services array has seven entries, each with visitsAllowed, visitsCompleted and
            // isServiceCompleted. In every entry visitsCompleted is below visitsAllowed and
            // isServiceCompleted is false; Lipid Profile, for example, has 1 of 2 completed. Code
            // that derives progress from these pairs would give 1/2 there and 0/1 for
            // Microalbumin.
            dummyCMHJSON = new JSONObject("{\n" +
                    "   \"mobileColorMeHealthyAccumulatorDetailResponse\":{\n" +
                    "      \"colorMeHealthyBenefitDetails\":{\n" +
                    "         \"riskTrack\":{\n" +
                    "            \"baseLineRiskTrack\":\"Hypertension, Cholesterol\",\n" +
                    "            \"baseLineRiskLevel\":\"Moderate\",\n" +
                    "            \"currentRiskTrack\":\"Cholesterol\",\n" +
                    "            \"currentRiskLevel\":\"Moderate\"\n" +
                    "         },\n" +
                    "         \"providerName\":\"DOE ALEX R MD\",\n" +
                    "         \"cmhBenefitStartDate\":\"10\\/31\\/2019\",\n" +
                    "         \"cmhBenefitEndDate\":\"12\\/22\\/2019\",\n" +
                    "         \"colorMeHealthyServices\":[\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Lipid Profile\",\n" +
                    "               \"visitsAllowed\":2,\n" +
                    "               \"visitsCompleted\":1,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Metabolic Visit\",\n" +
                    "               \"visitsAllowed\":4,\n" +
                    "               \"visitsCompleted\":1,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Microalbumin\",\n" +
                    "               \"visitsAllowed\":1,\n" +
                    "               \"visitsCompleted\":0,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Medication Monitoring-Renal\",\n" +
                    "               \"visitsAllowed\":2,\n" +
                    "               \"visitsCompleted\":1,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Medication Monitoring-Liver\",\n" +
                    "               \"visitsAllowed\":2,\n" +
                    "               \"visitsCompleted\":0,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Dilated Eye Exam\",\n" +
                    "               \"visitsAllowed\":1,\n" +
                    "               \"visitsCompleted\":0,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Venipuncture\",\n" +
                    "               \"visitsAllowed\":4,\n" +
                    "               \"visitsCompleted\":1,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            }\n" +
                    "         ]\n" +
                    "      }\n" +
                    "   }\n" +
                    "}");
        } catch (JSONException e) {
            // A parse failure leaves dummyCMHJSON null and is only printed.
            e.printStackTrace();
        }

        // Last of the seven parses. It runs even if every earlier one failed.
        try {
            // The top-level key here is mobileColorMeHealthyAccumulatorDetailResponse, the same
            // one dummyCMHJSON uses, so code reading this field must look up that key.
            dummyClaimsJSON = new JSONObject("{\n" +
                    "   \"mobileColorMeHealthyAccumulatorDetailResponse\":{\n" +
                    "      \"colorMeHealthyBenefitDetails\":{\n" +
                    "         \"riskTrack\":{\n" +
                    "            \"baseLineRiskTrack\":\"Hypertension, Cholesterol\",\n" +
                    "            \"baseLineRiskLevel\":\"Moderate\",\n" +
                    "            \"currentRiskTrack\":\"Cholesterol\",\n" +
                    "            \"currentRiskLevel\":\"Moderate\"\n" +
                    "         },\n" +
                    "         \"providerName\":\"DOE ALEX R MD\",\n" +
                    "         \"cmhBenefitStartDate\":\"10\\/31\\/2019\",\n" +
                    "         \"cmhBenefitEndDate\":\"12\\/22\\/2019\",\n" +
                    "         \"colorMeHealthyServices\":[\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Lipid Profile\",\n" +
                    "               \"visitsAllowed\":2,\n" +
                    "               \"visitsCompleted\":1,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Metabolic Visit\",\n" +
                    "               \"visitsAllowed\":4,\n" +
                    "               \"visitsCompleted\":1,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Microalbumin\",\n" +
                    "               \"visitsAllowed\":1,\n" +
                    "               \"visitsCompleted\":0,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Medication Monitoring-Renal\",\n" +
                    "               \"visitsAllowed\":2,\n" +
                    "               \"visitsCompleted\":1,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Medication Monitoring-Liver\",\n" +
                    "               \"visitsAllowed\":2,\n" +
                    "               \"visitsCompleted\":0,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Dilated Eye Exam\",\n" +
                    "               \"visitsAllowed\":1,\n" +
                    "               \"visitsCompleted\":0,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"serviceDescription\":\"Venipuncture\",\n" +
                    "               \"visitsAllowed\":4,\n" +
                    "               \"visitsCompleted\":1,\n" +
                    "               \"isServiceCompleted\":false\n" +
                    "            }\n" +
                    "         ]\n" +
                    "      }\n" +
                    "   }\n" +
                    "}");
        } catch (JSONException e) {
            // A parse failure leaves dummyClaimsJSON null and is only printed.
            e.printStackTrace();
        }

    }

    /**
     * Header names and values are compile-time constants, so code that uses them compiles their
     * text in, and a change here takes effect only when that code is recompiled.
     */
    public static final String NONCE_HEADER_NAME = "nonce";
    public static final String REQUEST_TOKEN_HEADER_NAME = "Request-Token";
    /**
     * Paired with API_KEY_HEADER_VALUE as one name and value.
     */
    public static final String API_KEY_HEADER_NAME = "API-Key";
    public static final String API_KEY_HEADER_VALUE = "YOUR_API_KEY";
    /**
     * The header name is X-Client-Token and its value is the fixed three-letter string in
     * INTERNAL_SERVER_HEADER_VALUE; the two are meant to be sent as one pair.
     */
    public static final String INTERNAL_SERVER_HEADER = "X-Client-Token";
    public static final String INTERNAL_SERVER_HEADER_VALUE = "MBR";
    /**
     * Header name only. No value for it is defined here.
     */
    public static final String SESSION_TOKEN_KEY_HEADER_NAME = "Session-Token";

    /**
     * This name differs from API_KEY_HEADER_NAME only in letter case. HTTP header names are
     * case-insensitive, so a server treats API-KEY and API-Key as the same header.
     */
    public static final String DOT_COM_API_KEY_HEADER_NAME = "API-KEY";
    public static final String DOT_COM_API_KEY_HEADER_VALUE = "YOUR_DOTCOM_API_KEY";


    /**
     * Despite the name, it returns nothing and writes static fields. Every call overwrites the
     * fields it touches, so it is safe to call again to switch environments. The branch runs first
     * and the property override runs second, so the property always wins for the fields it sets.
     * Fields that neither step assigns keep whatever value they had.
     */
    public void getGlobalURLS(boolean testEnvironment) {
        // True selects the test hosts for every assigned field and false selects production, and
        // both branches assign the same set of fields, so switching the flag leaves no field from
        // the other environment behind.
        if (testEnvironment) {
            // Points at the same host and port as DOTCOM_BASE_URL below, with the
            // MemberLandServices path added. Like every base URL here, it ends in a slash.
            CLIENT_BASE_URL = "http://10.106.4.62:9080/MemberLandServices/";
            DOTCMS_BASE_URL = "https://test.healthplan.example/";
            // The reporting host differs by a qa prefix between test and production.
            WEB_FOCUS = "https://qa.wfextreporting.healthplan.example/";
            // In the test environment this shares the service host, so the dotcom and service
            // calls reach the same server on the same port.
            DOTCOM_BASE_URL = "http://10.106.4.62:9080/";

            // Test image urls
            RENEWALS_WEB_IMAGE = "http://testwebstatic.healthplan.example/images/app/renewals-banner1x.png";
            // The image URLs use plain http in both environments and differ only by the test
            // prefix on the host.
            TELEHEALTH_WEB_IMAGE = "http://testwebstatic.healthplan.example/images/app/external_telehealth.png";
            BLUE_DISTINCTION_WEB = "http://testwebstatic.healthplan.example/images/BDCPlus.png";

            // These page URLs differ from production only by host, so a path change must be made
            // in both branches.
            WELLNESS_GUIDE_URL = "https://test.healthplan.example/im-a-member/wellness-guide-interactive/";
            TERMS_AND_CONDITIONS = "https://test.healthplan.example/web-apps/app/member-mobile-app-terms-and-conditions";
            // Identical to the production value, so both environments open the same page.
            HEALTHY_TIPS = "https://www.healthplan.example/be-healthy/";

            // Set after HEALTHY_TIPS here but before it in production. Order does not matter,
            // since each line writes a different field.
            COLOR_ME_HEALTHY_LOGO = "http://testwebstatic.healthplan.example/images/logos/color-me-healthy-logo.png";

            // TEST environment
            COVID_SCREENER = "http://test.portal.healthplan.example/web-apps/mobile-web-app/index.html#/COVID-19-screener/";

            // The route after # is read by the web page itself, so the fragment must be kept
            // intact when changing the host.
            BLUE_WELLNESS_PROFILE = "https://test.portal.healthplan.example/web-apps/wellness-platform#/wellness-profile/";

            // The property override replaces this with its own host but keeps the same path and
            // fragment.
            HEALTH_IMPROVEMENTS = "http://test.portal.healthplan.example/web-apps/wellness-platform#wellness-platform-health-management-resources";
        } else {
            // Production service base URL. It uses https and no explicit port, and it ends in a
            // slash like the test value.
            CLIENT_BASE_URL = "https://portal.healthplan.example/MemberLandServices/";
            DOTCMS_BASE_URL = "https://www.healthplan.example/";
            WEB_FOCUS = "https://wfextreporting.healthplan.example/";
            // In production this and DOTCMS_BASE_URL are the same site root, while in test they
            // point at different hosts.
            DOTCOM_BASE_URL = "https://www.healthplan.example/";

            // Production image urls
            RENEWALS_WEB_IMAGE = "http://webstatic.healthplan.example/images/app/renewals-banner1x.png";
            // Production image hosts drop the test prefix, and all three still use plain http
            // here.
            TELEHEALTH_WEB_IMAGE = "http://webstatic.healthplan.example/images/app/external_telehealth.png";
            BLUE_DISTINCTION_WEB = "http://webstatic.healthplan.example/images/BDCPlus.png";

            // Matches the test path exactly, with only the host changed.
            WELLNESS_GUIDE_URL = "https://www.healthplan.example/im-a-member/wellness-guide-interactive/";
            TERMS_AND_CONDITIONS = "https://www.healthplan.example/web-apps/app/member-mobile-app-terms-and-conditions";
            // Uses https in production but plain http in test, so the two differ by scheme as well
            // as host.
            COLOR_ME_HEALTHY_LOGO = "https://webstatic.healthplan.example/images/logos/color-me-healthy-logo.png";
            // Same value as in the test branch.
            HEALTHY_TIPS = "https://www.healthplan.example/be-healthy/";
            // Production
            COVID_SCREENER = "https://portal.healthplan.example/web-apps/mobile-web-app/index.html#/COVID-19-screener/";

            // Same path and fragment as the test value, on the production portal host.
            BLUE_WELLNESS_PROFILE = "https://portal.healthplan.example/web-apps/wellness-platform#/wellness-profile/";

            // Production value, replaced afterwards if the property is set.
            HEALTH_IMPROVEMENTS = "https://portal.healthplan.example/web-apps/wellness-platform#wellness-platform-health-management-resources";

        }
        // The memberServicesUrl setting (a system property) points the app at member services on
        // this machine (stubs/memberservices), which serve all three hosts under one base URL.
        String memberServices = System.getProperty("memberServicesUrl");
        // Runs after either branch, so the property overrides test and production alike. Any
        // non-null value counts, even an empty string. The value is joined by plain concatenation,
        // so it must end in a slash: X/ gives X/MemberLandServices/, while X with no slash gives
        // XMemberLandServices/.
        if (memberServices != null) {
            // Only these five fields are replaced. The image, terms, wellness guide, logo, tips,
            // screener and profile URLs keep the values from the branch above.
            CLIENT_BASE_URL = memberServices + "MemberLandServices/";
            DOTCMS_BASE_URL = memberServices;
            DOTCOM_BASE_URL = memberServices;
            // The reporting base becomes the bare property value, with no path added.
            WEB_FOCUS = memberServices;
            // Rebuilt with the same path and fragment the branches use, so pages opened from it
            // keep their in-page route.
            HEALTH_IMPROVEMENTS = memberServices + "web-apps/wellness-platform#wellness-platform-health-management-resources";
        }
    }


}
