/*
 * Turns parsed JSON responses into the model objects and collections that the provider, pharmacy,
 * claims, prescription and wellness screens display. Most public static methods walk a fixed chain
 * of wrapper keys through the JSH accessors down to one array, loop over it in array order and
 * build one model per element, so output order matches response order. The class holds no fields
 * and keeps nothing between calls, so its methods can be called in any order. Private helpers
 * carry the shared pieces: cleanup of provider description text, splitting formulary entries into
 * four category lists, and building wellness program and yearly benefit records.
 */
package com.bradanix.myblue.mobile.android.activities.home;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.claims.HealthClaim;
import com.bradanix.myblue.mobile.android.activities.claims.LowCostAlternateDrug;
import com.bradanix.myblue.mobile.android.activities.claims.RxClaim;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.ActionPlan;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.CMHService;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.EligibleWellnessPrograms;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouData;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideElements;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideElements2;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouSummary;
import com.bradanix.myblue.mobile.android.activities.search.pharmacySearch.Pharmacies;
import com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch.Prescriptions;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.BlueSpecialtyProviders;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.Providers;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields; each method reads from the JSONObject or JSONArray it
 * is given, and no method keeps anything between calls.
 */
public class JSONExtract {

    /**
     * Reads providerSpecialtiesResult, then its TextIdentityPicklist array, where each element
     * wraps a TextIdentityPicklistItem whose identity and value become one Specialities, kept in
     * array order. An empty array yields an empty list.
     */
    public static ArrayList<Specialities> getNetworkProvidersList(JSONObject jsonObject) {
        ArrayList<Specialities> specialitiesList = new ArrayList<>();
        JSONObject providerSpecialitiesResult = JSH.getJSONObject(jsonObject, "providerSpecialtiesResult");
        JSONArray specialitiesArray = JSH.getJSONArray(providerSpecialitiesResult, "TextIdentityPicklist");
        for (int i = 0; i < specialitiesArray.length(); i++) {
            // Each array element is a wrapper object, so the item itself is reached with a second
            // lookup by key.
            JSONObject textIdentityPicklistArray = JSH.getJSONObject(specialitiesArray, i);
            JSONObject textIdentityPicklistItem = JSH.getJSONObject(textIdentityPicklistArray, "TextIdentityPicklistItem");
            specialitiesList.add(new Specialities(JSH.getString(textIdentityPicklistItem, "identity"),
                    JSH.getString(textIdentityPicklistItem, "value")));
        }
        return specialitiesList;
    }

    /**
     * Builds one Providers per element of providerSearchResult.providers; each element wraps a
     * provider object, whose nested address object is turned into a ProviderAddress first. The
     * new-patient, elective wait and average wait descriptions go through getFormattedText so a
     * placeholder shows as "--", while the other strings are passed on as JSH returns them.
     */
    public static ArrayList<Providers> getProviders(JSONObject jsonObject) {
        ArrayList<Providers> providersList = new ArrayList<>();


        JSONObject formatted_list = JSH.getJSONObject(jsonObject, "providerSearchResult");
        JSONArray providers = JSH.getJSONArray(formatted_list, "providers");
        for (int i = 0; i < providers.length(); i++) {
            JSONObject entry = JSH.getJSONObject(providers, i);
            JSONObject provider = JSH.getJSONObject(entry, "provider");
            JSONObject address = JSH.getJSONObject(provider, "address");

            // All six address arguments are Strings, so their order (location name, line one, line
            // two, city, state, zip) must follow the ProviderAddress constructor; a swap would
            // compile and silently mislabel the address.
            ProviderAddress providerAddress = new ProviderAddress(
                    JSH.getString(address, "locationName"),
                    JSH.getString(address, "addressLineOne"),
                    JSH.getString(address, "addressLineTwo"),
                    JSH.getString(address, "city"),
                    JSH.getString(address, "state"),
                    JSH.getString(address, "zip")
            );

            // Arguments are positional and many share the type String or boolean, so moving a key
            // here mislabels a field instead of failing to compile; the order must track the
            // Providers constructor.
            providersList.add(new Providers(
                    JSH.getString(provider, "name"),
                    providerAddress,
                    JSH.getString(provider, "specialty"),
                    JSH.getString(provider, "telephone"),
                    JSH.getString(provider, "providerId"),
                    JSH.getString(provider, "languages"),
                    JSH.getString(provider, "providerRating"),
                    JSH.getBoolean(provider, "colorMeHealthy"),
                    JSH.getBoolean(provider, "bluePrimaryCare"),
                    getFormattedText(provider, "acceptsNewPatientsDescription"),
                    getFormattedText(provider, "electiveProcedureWaitTimeDescription"),
                    getFormattedText(provider, "averageWaitTimeDescription"),
                    JSH.getBoolean(provider, "extendedHoursFlag"),
                    JSH.getBoolean(provider, "isKneeAndHipCert"),
                    JSH.getBoolean(provider, "isSpineCert"),
                    JSH.getBoolean(provider, "isCardiacCert"),
                    JSH.getBoolean(provider, "isMaternityCare"),
                    JSH.getBoolean(provider, "isOrthopaedic"),
                    JSH.getBoolean(provider, "isColonoscopy")
            ));
        }

        return providersList;
    }

    /**
     * Reads tag with "--" as the fallback handed to JSH, then also maps the literal server text
     * "no value specified", compared without case, to "--". Example: "No Value Specified" becomes
     * "--", while "Yes" is returned unchanged.
     */
    private static String getFormattedText(JSONObject provider, String tag) {
        String val = JSH.getString(provider, tag, "--");
        return val.equalsIgnoreCase("no value specified") ? "--" : val;
    }

    /**
     * Returns the displayTest string only when the display flag reads true; otherwise null, so
     * callers must treat null as no message to show. Example: display false with displayTest "x"
     * gives null.
     */
    public static String getProviderMessage(JSONObject jsonObject) {
        boolean display = JSH.getBoolean(jsonObject, "display");
        return display ? JSH.getString(jsonObject, "displayTest") : null;
    }

    /**
     * Walks the same providerSearchResult.providers path as getProviders but keeps only name,
     * specialty, id, extended-hours flag, address and telephone in a ProviderInfo. ProviderInfo
     * takes the address fifth, after the flag, which differs from the Providers argument order.
     */
    public static ArrayList<ProviderInfo> getProvidersForBWC(JSONObject jsonObject) {
        ArrayList<ProviderInfo> providersList = new ArrayList<>();


        JSONObject formatted_list = JSH.getJSONObject(jsonObject, "providerSearchResult");
        JSONArray providers = JSH.getJSONArray(formatted_list, "providers");
        for (int i = 0; i < providers.length(); i++) {
            JSONObject entry = JSH.getJSONObject(providers, i);
            JSONObject provider = JSH.getJSONObject(entry, "provider");
            JSONObject address = JSH.getJSONObject(provider, "address");

            ProviderAddress providerAddress = new ProviderAddress(
                    JSH.getString(address, "locationName"),
                    JSH.getString(address, "addressLineOne"),
                    JSH.getString(address, "addressLineTwo"),
                    JSH.getString(address, "city"),
                    JSH.getString(address, "state"),
                    JSH.getString(address, "zip")
            );

            providersList.add(new ProviderInfo(
                    JSH.getString(provider, "name"),
                    JSH.getString(provider, "specialty"),
                    JSH.getString(provider, "providerId"),
                    JSH.getBoolean(provider, "extendedHoursFlag"),
                    providerAddress,
                    JSH.getString(provider, "telephone")
            ));
        }

        return providersList;
    }

    /**
     * Same mapping as getProvidersForBWC except that the outer wrapper key is
     * networkProviderSearchResult; the two must change together when the ProviderInfo constructor
     * changes.
     */
    public static ArrayList<ProviderInfo> getProvidersForBaptist(JSONObject jsonObject) {
        ArrayList<ProviderInfo> providersList = new ArrayList<>();

        JSONObject formatted_list = JSH.getJSONObject(jsonObject, "networkProviderSearchResult");
        JSONArray providers = JSH.getJSONArray(formatted_list, "providers");
        for (int i = 0; i < providers.length(); i++) {
            JSONObject entry = JSH.getJSONObject(providers, i);
            JSONObject provider = JSH.getJSONObject(entry, "provider");
            JSONObject address = JSH.getJSONObject(provider, "address");

            ProviderAddress providerAddress = new ProviderAddress(
                    JSH.getString(address, "locationName"),
                    JSH.getString(address, "addressLineOne"),
                    JSH.getString(address, "addressLineTwo"),
                    JSH.getString(address, "city"),
                    JSH.getString(address, "state"),
                    JSH.getString(address, "zip")
            );

            providersList.add(new ProviderInfo(
                    JSH.getString(provider, "name"),
                    JSH.getString(provider, "specialty"),
                    JSH.getString(provider, "providerId"),
                    JSH.getBoolean(provider, "extendedHoursFlag"),
                    providerAddress,
                    JSH.getString(provider, "telephone")
            ));
        }
        return providersList;
    }

    /**
     * Reads providerSearchResult.providerLocations, where each element wraps a location object;
     * one BlueSpecialtyProviders is built per location, with its address read flat from the
     * location (addressLine1 and phone keys, not the nested address object used by the other
     * provider methods) and every provider name at that location collected into an array.
     */
    public static ArrayList<BlueSpecialtyProviders> getBlueSpecialtyProviders(JSONObject jsonObject) {
        ArrayList<BlueSpecialtyProviders> providersList = new ArrayList<>();

        JSONObject formatted_list = JSH.getJSONObject(jsonObject, "providerSearchResult");
        JSONArray providers = JSH.getJSONArray(formatted_list, "providerLocations");
        for (int i = 0; i < providers.length(); i++) {
            JSONObject entry = JSH.getJSONObject(providers, i);
            JSONObject provider = JSH.getJSONObject(entry, "location");
            JSONArray providerNames = JSH.getJSONArray(provider, "providerNames");
            // The array is sized to the names array so index k maps one to one; an empty
            // providerNames array gives a zero-length array.
            String[] pNames = new String[providerNames.length()];
            for (int k = 0; k < providerNames.length(); k++) {
                pNames[k] = JSH.getString(providerNames, k);
            }
            providersList.add(new BlueSpecialtyProviders(
                    JSH.getString(provider, "locationName"),
                    JSH.getString(provider, "addressLine1"),
                    JSH.getString(provider, "city"),
                    JSH.getString(provider, "state"),
                    JSH.getString(provider, "zip"),
                    JSH.getString(provider, "phone"),
                    pNames
            ));
        }

        return providersList;
    }


    /**
     * Builds one Pharmacies per element of pharmacySearchResult.pharmacies, each wrapping a
     * pharmacy object with a nested address; the 24-hour and Rx90 flags are read from the pharmacy
     * object itself, not from the address.
     */
    public static ArrayList<Pharmacies> getPharmacies(JSONObject jsonObject) {
        ArrayList<Pharmacies> pharmacies = new ArrayList<>();
        JSONObject formatted_list = JSH.getJSONObject(jsonObject, "pharmacySearchResult");
        JSONArray pharmaciesObject = JSH.getJSONArray(formatted_list, "pharmacies");
        for (int i = 0; i < pharmaciesObject.length(); i++) {
            JSONObject pharmaciesData;
            JSONObject entry = JSH.getJSONObject(pharmaciesObject, i);
            pharmaciesData = JSH.getJSONObject(entry, "pharmacy");
            JSONObject address = JSH.getJSONObject(pharmaciesData, "address");

            // No location name is read for pharmacies, so an empty string fills the first
            // ProviderAddress slot and the shared address type still gets all six arguments.
            ProviderAddress providerAddress = new ProviderAddress(
                    "",
                    JSH.getString(address, "addressLineOne"),
                    JSH.getString(address, "addressLineTwo"),
                    JSH.getString(address, "city"),
                    JSH.getString(address, "state"),
                    JSH.getString(address, "zip")
            );

            pharmacies.add(new Pharmacies(
                    JSH.getString(pharmaciesData, "name"),
                    JSH.getString(pharmaciesData, "telephone"),
                    providerAddress,
                    JSH.getBoolean(pharmaciesData, "is24Hour"),
                    JSH.getBoolean(pharmaciesData, "isRx90"))
            );
        }
        return pharmacies;
    }

    /**
     * Follows memberRequestResponse.BlueMember.claims; each element wraps a claim whose money
     * fields are read as doubles and converted to BigDecimal. Only copay and coInsurance pass an
     * explicit 0.0 fallback; the other amounts rely on whatever the two-argument JSH call returns.
     */
    public static ArrayList<HealthClaim> getHealthClaims(JSONObject jsonObject) {
        ArrayList<HealthClaim> healthClaims = new ArrayList<>();

        JSONObject memberRequestResponse = JSH.getJSONObject(jsonObject, "memberRequestResponse");
        JSONObject blueMember = JSH.getJSONObject(memberRequestResponse, "BlueMember");
        JSONArray claims = JSH.getJSONArray(blueMember, "claims");
        for (int i = 0; i < claims.length(); i++) {
            JSONObject entry = JSH.getJSONObject(claims, i);
            JSONObject claim = JSH.getJSONObject(entry, "claim");

            // BigDecimal.valueOf(double) goes through the double's canonical string form, so 12.3
            // becomes exactly 12.3 rather than the long binary expansion new BigDecimal(12.3)
            // would give; precision is still bounded by what the double could hold.
            healthClaims.add(new HealthClaim(
                    JSH.getString(claim, "groupId"),
                    JSH.getString(claim, "providerName"),
                    JSH.getString(claim, "firstDateOfService"),
                    BigDecimal.valueOf(JSH.getDouble(claim, "totalCostAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "allowedAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "totalBenefitAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "subscriberAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "totalDeductibleAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "copay", 0.0)),
                    BigDecimal.valueOf(JSH.getDouble(claim, "coInsurance", 0.0)),
                    JSH.getString(claim, "documentControlNumber"),
                    BigDecimal.valueOf(JSH.getDouble(claim, "rating")),
                    JSH.getString(claim, "providerId"),
                    JSH.getString(claim, "providerCode"),
                    JSH.getBoolean(claim, "allowRating"),
                    JSH.getString(claim, "webClaimEOBUrl")
            ));


        }

        return healthClaims;
    }

    /**
     * Follows memberRequestResponse.BlueMember.rxClaims; each element wraps an rxClaim that also
     * carries a lowerCostDrug object, turned into a RxClaim.LowerCostDrug before the claim is
     * built. The drug object is built for every claim, whatever lowCostDrugAvailable says.
     */
    public static ArrayList<RxClaim> getRxClaims(JSONObject jsonObject) {
        ArrayList<RxClaim> rxClaims = new ArrayList<>();

        JSONObject memberRequestResponse = JSH.getJSONObject(jsonObject, "memberRequestResponse");
        JSONObject blueMember = JSH.getJSONObject(memberRequestResponse, "BlueMember");
        JSONArray rxClaim = JSH.getJSONArray(blueMember, "rxClaims");
        for (int i = 0; i < rxClaim.length(); i++) {
            JSONObject entry = JSH.getJSONObject(rxClaim, i);
            JSONObject claim = JSH.getJSONObject(entry, "rxClaim");


            JSONObject lowerCostDrug = JSH.getJSONObject(claim, "lowerCostDrug");

            // -1 is passed as the fallback for category, while the gpi6, name and ndc strings use
            // the JSH defaults.
            RxClaim.LowerCostDrug locDrug = new RxClaim.LowerCostDrug(
                    JSH.getInt(lowerCostDrug, "category", -1),
                    JSH.getString(lowerCostDrug, "gpi6"),
                    JSH.getString(lowerCostDrug, "name"),
                    JSH.getString(lowerCostDrug, "ndc")
            );

            // Amounts are converted with BigDecimal.valueOf for the same reason as in
            // getHealthClaims; the argument order must follow the RxClaim constructor.
            rxClaims.add(new RxClaim(
                    JSH.getString(claim, "dateOfPurchase"),
                    JSH.getString(claim, "pharmacyAbbreviatedName"),
                    JSH.getString(claim, "pharmacyFullName"),
                    JSH.getString(claim, "drugAbbreviatedName"),
                    JSH.getString(claim, "drugFullName"),
                    JSH.getString(claim, "drugCategory"),
                    BigDecimal.valueOf(JSH.getDouble(claim, "drugCostAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "allowedAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "totalBenefitAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "copayAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "deductibleAmount")),
                    BigDecimal.valueOf(JSH.getDouble(claim, "subscriberAmount")),
                    JSH.getBoolean(claim, "lowCostDrugAvailable"),
                    locDrug
            ));
        }

        return rxClaims;
    }

    /**
     * Reads alternateDrugResult.alternateDrugs, where each element wraps another alternateDrugs
     * object, and keeps only entries whose category string equals categoryList exactly, case and
     * spaces included. Example: with categoryList "2", entries of category "2" are kept and "3" or
     * " 2" are dropped; if nothing matches, the list is empty.
     */
    public static ArrayList<LowCostAlternateDrug> getLowCostAlternative(JSONObject json,
                                                                        String categoryList) {
        ArrayList<LowCostAlternateDrug> lowCostAlternateDrugs = new ArrayList<>();
        JSONObject alternateDrugResult = JSH.getJSONObject(json, "alternateDrugResult");
        JSONArray alternativeDrugs = JSH.getJSONArray(alternateDrugResult, "alternateDrugs");
        for (int i = 0; i < alternativeDrugs.length(); i++) {
            JSONObject jsonObject = JSH.getJSONObject(alternativeDrugs, i);
            JSONObject alternateDrugs = JSH.getJSONObject(jsonObject, "alternateDrugs");
            String categoryStr = JSH.getString(alternateDrugs, "category");
            // The matched value is stored as the category of each result, so every returned drug
            // carries the same category as categoryList.
            if (categoryStr.equals(categoryList)) {
                lowCostAlternateDrugs.add(new LowCostAlternateDrug(
                        JSH.getString(alternateDrugs, "drugName"),
                        categoryStr,
                        JSH.getString(alternateDrugs, "gpi6")
                ));
            }
        }
        return lowCostAlternateDrugs;
    }

    /**
     * Joins the text of each PdfAndroidList entry, where every element wraps an object under that
     * same key, and follows each text with a blank line. Example: texts "A" and "B" give
     * "A\n\nB\n\n", so a non-empty result ends in two newlines; no entries give "".
     */
    public static String getPdfMonogram(JSONObject jsonObject) {
        StringBuilder monogramText = new StringBuilder();
        JSONArray pdfArray = JSH.getJSONArray(jsonObject, "PdfAndroidList");
        for (int i = 0; i < pdfArray.length(); i++) {
            JSONObject entry = JSH.getJSONObject(pdfArray, i);
            JSONObject pdfObject = JSH.getJSONObject(entry, "PdfAndroidList");
            monogramText.append(JSH.getString(pdfObject, "text"))
                    .append("\n\n");
        }
        return monogramText.toString();
    }

    /**
     * Descends rx90AlternativeSearchResult.rx90DayAlternatives.drugFormularyList and hands the
     * array to getPrescriptions, which returns four lists grouped by category.
     */
    public static ArrayList<ArrayList<Prescriptions>> prescription90DaySearchResults(
            JSONObject jsonObject) {
        JSONObject rx90AlternativeSearchResult = JSH.getJSONObject(
                jsonObject, "rx90AlternativeSearchResult");
        JSONObject rx90DayAlternatives = JSH.getJSONObject(rx90AlternativeSearchResult,
                "rx90DayAlternatives");
        JSONArray drugFormularies = JSH.getJSONArray(rx90DayAlternatives,
                "drugFormularyList");
        return getPrescriptions(drugFormularies);
    }

    /**
     * Same as prescription90DaySearchResults but through
     * cat14AlternativesSearchResult.cat14Alternatives; the outer key has the plural "Alternatives"
     * while the local variable does not.
     */
    public static ArrayList<ArrayList<Prescriptions>> prescriptionCat14SearchResults(
            JSONObject jsonObject) {
        JSONObject cat14AlternativeSearchResult =
                JSH.getJSONObject(jsonObject, "cat14AlternativesSearchResult");
        JSONObject cat14Alternatives = JSH.getJSONObject(
                cat14AlternativeSearchResult, "cat14Alternatives");
        JSONArray drugFormularies = JSH.getJSONArray(cat14Alternatives, "drugFormularyList");
        return getPrescriptions(drugFormularies);
    }

    /**
     * Splits formulary entries into four lists by their category string: "1" goes to index 0, "2"
     * to index 1, "3" to index 2 and "4" to index 3. Any other value, such as "5" or "01", matches
     * no case and is dropped. The outer list always holds exactly four inner lists, empty ones
     * included, so callers can index 0 to 3 directly; within a list, entries keep array order.
     */
    private static ArrayList<ArrayList<Prescriptions>> getPrescriptions(JSONArray drugFormularyList) {
        ArrayList<Prescriptions> listOne = new ArrayList<>();
        ArrayList<Prescriptions> listTwo = new ArrayList<>();
        ArrayList<Prescriptions> listThr = new ArrayList<>();
        ArrayList<Prescriptions> listFou = new ArrayList<>();

        for (int i = 0; i < drugFormularyList.length(); i++) {
            JSONObject entry = JSH.getJSONObject(drugFormularyList, i);
            String category = JSH.getString(entry, "category");
            // There is no default branch, so unknown categories are skipped without notice.
            switch (category) {
                case "1":
                    listOne.add(getPrescription(entry));
                    break;
                case "2":
                    listTwo.add(getPrescription(entry));
                    break;
                case "3":
                    listThr.add(getPrescription(entry));
                    break;
                case "4":
                    listFou.add(getPrescription(entry));
                    break;
            }
        }

        // The order of these adds fixes what each index means; reordering them would reassign
        // categories on every screen that reads the result.
        ArrayList<ArrayList<Prescriptions>> list = new ArrayList<>();
        list.add(listOne);
        list.add(listTwo);
        list.add(listThr);
        list.add(listFou);
        return list;
    }

    /**
     * Builds one Prescriptions from a formulary entry; quantity days and limit are read as ints
     * without an explicit fallback, while min and max age stay strings as sent.
     */
    private static Prescriptions getPrescription(JSONObject jsonObject) {
        return new Prescriptions(
                JSH.getString(jsonObject, "category"),
                JSH.getString(jsonObject, "m_Description"),
                JSH.getString(jsonObject, "m_Gpi"),
                JSH.getInt(jsonObject, "m_QuantityDays"),
                JSH.getInt(jsonObject, "m_QuantityLimit"),
                JSH.getString(jsonObject, "m_MinAge"),
                JSH.getString(jsonObject, "m_MaxAge"));
    }

    /**
     * Maps each categoryDescription to its responsibilityValue from
     * rx90AlternativeSearchResult.rx90DayAlternatives.rxCategoryAlternatives. LinkedHashMap keeps
     * response order for display; if two entries share a description, the later value replaces the
     * earlier one but the key keeps its first position.
     */
    public static LinkedHashMap<String, String> get90DayCopayValues(JSONObject jsonObject) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        JSONObject rx90AlternativeSearchResult = JSH.getJSONObject(
                jsonObject, "rx90AlternativeSearchResult");
        JSONObject rx90DayAlternatives = JSH.getJSONObject(
                rx90AlternativeSearchResult, "rx90DayAlternatives");
        JSONArray rxCategories = JSH.getJSONArray(rx90DayAlternatives,
                "rxCategoryAlternatives");

        for (int i = 0; i < rxCategories.length(); i++) {
            JSONObject entry = JSH.getJSONObject(rxCategories, i);
            // The wrapper key here is rxCategoryAlternative, whereas getCat14CopayValues uses
            // categoryAlternative; apart from the outer keys, that is the only difference between
            // the two methods.
            JSONObject rxCategory = JSH.getJSONObject(entry,
                    "rxCategoryAlternative");

            map.put(JSH.getString(rxCategory, "categoryDescription"),
                    JSH.getString(rxCategory, "responsibilityValue"));
        }
        return map;

    }

    /**
     * Same mapping as get90DayCopayValues through
     * cat14AlternativesSearchResult.cat14Alternatives.rxCategoryAlternatives, with each element
     * wrapping categoryAlternative; duplicate descriptions collapse the same way.
     */
    public static LinkedHashMap<String, String> getCat14CopayValues(JSONObject jsonObject) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        JSONObject cat14AlternativeSearchResult = JSH.getJSONObject(jsonObject,
                "cat14AlternativesSearchResult");
        JSONObject cat14DayAlternatives = JSH.getJSONObject(
                cat14AlternativeSearchResult, "cat14Alternatives");
        JSONArray rxCategories = JSH.getJSONArray(cat14DayAlternatives,
                "rxCategoryAlternatives");

        for (int i = 0; i < rxCategories.length(); i++) {
            JSONObject entry = JSH.getJSONObject(rxCategories, i);
            JSONObject rxCategory = JSH.getJSONObject(entry,
                    "categoryAlternative");

            map.put(JSH.getString(rxCategory, "categoryDescription"),
                    JSH.getString(rxCategory, "responsibilityValue"));
        }
        return map;
    }

    /**
     * Returns the subscriber first, at index 0, followed by one entry per dependent in response
     * order, so a subscriber with two dependents yields three HealthyYouSummary objects. Each
     * entry combines index and name fields, the eligible wellness programs, and HealthyYouData for
     * the current year and the two before it, reached through
     * healthyYouBenefitSummary.HealthyYouBenefitSummary.
     */
    public static ArrayList<HealthyYouSummary> getHealthyYouSummary(JSONObject jsonObject) {
        ArrayList<HealthyYouSummary> healthyYouSummaryList = new ArrayList<>();

        JSONObject healthyYouSummaryResponse = JSH.getJSONObject(jsonObject,
                "healthyYouSummaryResponse");
        JSONObject HealthyYouSummarySubscriber = JSH.getJSONObject(healthyYouSummaryResponse,
                "HealthyYouSummarySubscriber");
        ArrayList<EligibleWellnessPrograms> eligibleWellnessProgramList =
                getEligibleWellnessProgram(HealthyYouSummarySubscriber);

        // The lower-case key wraps a capitalized key of the same name, and only the inner object
        // holds the three yearly benefit objects.
        JSONObject healthyYouBenefitSummary = JSH.getJSONObject(HealthyYouSummarySubscriber,
                "healthyYouBenefitSummary");
        JSONObject HealthyYouBenefitSummary = JSH.getJSONObject(healthyYouBenefitSummary,
                "HealthyYouBenefitSummary");

        JSONObject currentHealthyYouBenefit = JSH.getJSONObject(HealthyYouBenefitSummary,
                "currentYearHealthyYouBenefit");
        JSONObject previousHealthyYouBenefit = JSH.getJSONObject(HealthyYouBenefitSummary,
                "previousYearHealthyYouBenefit");
        JSONObject previousTwoHealthyYouBenefit = JSH.getJSONObject(HealthyYouBenefitSummary,
                "previousTwoYearHealthyYouBenefit");

        // The three year arguments go in the order current, previous, previous-two and must follow
        // the HealthyYouSummary constructor, since all are HealthyYouData and a swap would
        // compile.
        HealthyYouSummary healthyYouSummary = new HealthyYouSummary(
                JSH.getString(HealthyYouSummarySubscriber, "index"),
                JSH.getString(HealthyYouSummarySubscriber, "firstName"),
                JSH.getString(HealthyYouSummarySubscriber, "lastName"),
                eligibleWellnessProgramList,
                getHealthyYouData(currentHealthyYouBenefit),
                getHealthyYouData(previousHealthyYouBenefit),
                getHealthyYouData(previousTwoHealthyYouBenefit),
                JSH.getBoolean(HealthyYouSummarySubscriber, "waiverSubmitted")
        );

        // The subscriber is added before the dependents loop, which is what keeps it at index 0.
        healthyYouSummaryList.add(healthyYouSummary);


        // The dependents array is read from inside the subscriber object, not beside it.
        JSONArray dependents = JSH.getJSONArray(HealthyYouSummarySubscriber, "dependents");
        for (int i = 0; i < dependents.length(); i++) {
            JSONObject entry = JSH.getJSONObject(dependents, i);
            // Each dependent is read with the same keys and helpers as the subscriber, so both
            // kinds of entry are built identically.
            JSONObject HealthyYouSummaryDependent = JSH.getJSONObject(entry,
                    "HealthyYouSummaryDependent");

            ArrayList<EligibleWellnessPrograms> eligibleWellnessProgramListDep =
                    getEligibleWellnessProgram(HealthyYouSummaryDependent);


            JSONObject healthyYouBenefitSummaryDep = JSH.getJSONObject(
                    HealthyYouSummaryDependent,
                    "healthyYouBenefitSummary");
            JSONObject HealthyYouBenefitSummaryDep = JSH.getJSONObject(
                    healthyYouBenefitSummaryDep,
                    "HealthyYouBenefitSummary");

            JSONObject currentHealthyYouBenefitDep = JSH.getJSONObject(
                    HealthyYouBenefitSummaryDep,
                    "currentYearHealthyYouBenefit");
            JSONObject previousHealthyYouBenefitDep = JSH.getJSONObject(
                    HealthyYouBenefitSummaryDep,
                    "previousYearHealthyYouBenefit");
            JSONObject previousTwoHealthyYouBenefitDep = JSH.getJSONObject(
                    HealthyYouBenefitSummaryDep,
                    "previousTwoYearHealthyYouBenefit");

            HealthyYouSummary healthyYouSummaryDep = new HealthyYouSummary(
                    JSH.getString(HealthyYouSummaryDependent, "index"),
                    JSH.getString(HealthyYouSummaryDependent, "firstName"),
                    JSH.getString(HealthyYouSummaryDependent, "lastName"),
                    eligibleWellnessProgramListDep,
                    getHealthyYouData(currentHealthyYouBenefitDep),
                    getHealthyYouData(previousHealthyYouBenefitDep),
                    getHealthyYouData(previousTwoHealthyYouBenefitDep),
                    JSH.getBoolean(HealthyYouSummarySubscriber, "waiverSubmitted")
            );
            healthyYouSummaryList.add(healthyYouSummaryDep);

        }
        return healthyYouSummaryList;
    }

    /**
     * Reads eligibleWellnessPrograms from a subscriber or dependent object, each element wrapping
     * WellnessProgram with id, title and enrolled flag; sharing this helper keeps both kinds of
     * entry parsed the same way.
     */
    private static ArrayList<EligibleWellnessPrograms> getEligibleWellnessProgram(
            JSONObject jsonObject) {

        ArrayList<EligibleWellnessPrograms> wellnessProgramsList = new ArrayList<>();
        JSONArray eligibleWellnessPrograms = JSH.getJSONArray(jsonObject,
                "eligibleWellnessPrograms");
        for (int i = 0; i < eligibleWellnessPrograms.length(); i++) {
            JSONObject entry = JSH.getJSONObject(eligibleWellnessPrograms, i);
            JSONObject wellnessProgram = JSH.getJSONObject(entry,
                    "WellnessProgram");
            wellnessProgramsList.add(new EligibleWellnessPrograms(
                    JSH.getString(wellnessProgram, "id"),
                    JSH.getString(wellnessProgram, "title"),
                    JSH.getBoolean(wellnessProgram, "enrolled")
            ));
        }
        return wellnessProgramsList;
    }

    /**
     * Unwraps HealthyYouData from one yearly benefit object; 0 is passed as the fallback for
     * benefitYear, while the provider name, visit date and both flags use the JSH defaults.
     */
    private static HealthyYouData getHealthyYouData(JSONObject jsonObject) {
        JSONObject healthyYouData = JSH.getJSONObject(jsonObject, "HealthyYouData");
        return new HealthyYouData(
                JSH.getInt(healthyYouData, "benefitYear", 0),
                JSH.getString(healthyYouData, "providerName"),
                JSH.getString(healthyYouData, "visitAttendanceDate"),
                JSH.getBoolean(healthyYouData, "healthRiskAssessmentComplete"),
                JSH.getBoolean(healthyYouData, "visitCompleted")
        );
    }

    /**
     * Reads preventiveWellness.preventiveWellnessList, building one
     * HealthyYouServicesGuideElements per element from category, recommendation text and the
     * services-performed flag; elements are read directly, with no wrapper object.
     */
    public static ArrayList<HealthyYouServicesGuideElements> getFirstArray(JSONObject jsonObject) {

        ArrayList<HealthyYouServicesGuideElements> firstList = new ArrayList<>();

        JSONObject preventiveWellness = JSH.getJSONObject(jsonObject, "preventiveWellness");

        JSONArray preventiveWellnessList = JSH.getJSONArray(preventiveWellness, "preventiveWellnessList");

        for (int i = 0; i < preventiveWellnessList.length(); i++) {
            JSONObject entry = JSH.getJSONObject(preventiveWellnessList, i);
            firstList.add(new HealthyYouServicesGuideElements(
                    JSH.getString(entry, "category"),
                    JSH.getString(entry, "recommendationText"),
                    JSH.getBoolean(entry, "servicesPerformed")
            ));
        }

        return firstList;
    }

    /**
     * Reads preventiveWellness.relatedPreventiveWellnessList from the same response shape as
     * getFirstArray; each element holds two items side by side under One and Two suffixed keys,
     * kept together in one HealthyYouServicesGuideElements2 so the pair stays on one row.
     */
    public static ArrayList<HealthyYouServicesGuideElements2> getSecondArray(JSONObject jsonObject) {

        ArrayList<HealthyYouServicesGuideElements2> secondList = new ArrayList<>();

        JSONObject preventiveWellness = JSH.getJSONObject(jsonObject, "preventiveWellness");

        JSONArray relatedPreventiveWellnessList = JSH.getJSONArray(preventiveWellness,
                "relatedPreventiveWellnessList");

        for (int i = 0; i < relatedPreventiveWellnessList.length(); i++) {
            JSONObject entry = JSH.getJSONObject(relatedPreventiveWellnessList, i);
            secondList.add(new HealthyYouServicesGuideElements2(
                    JSH.getString(entry, "categoryOne"),
                    JSH.getString(entry, "recommendationTextOne"),
                    JSH.getBoolean(entry, "servicesPerformedOne"),
                    JSH.getString(entry, "categoryTwo"),
                    JSH.getString(entry, "recommendationTextTwo"),
                    JSH.getBoolean(entry, "servicesPerformedTwo")
            ));
        }
        return secondList;
    }

    /**
     * Unlike the other methods this takes the array itself, so the caller locates it in the
     * response; each element is a flat object giving description, allowed and completed visit
     * counts, and a completion flag that is read as sent rather than derived from the counts.
     */
    public static ArrayList<CMHService> getCMHServiceGuide(JSONArray jsonArray) {
        ArrayList<CMHService> cmhServices = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = JSH.getJSONObject(jsonArray, i);
            cmhServices.add(new CMHService(
                    JSH.getString(jsonObject, "serviceDescription"),
                    JSH.getInt(jsonObject, "visitsAllowed"),
                    JSH.getInt(jsonObject, "visitsCompleted"),
                    JSH.getBoolean(jsonObject, "isServiceCompleted")));
        }
        return cmhServices;
    }

    /**
     * One ActionPlan per wellnessActions element, using the action type description as title and
     * the comment as text, tagged with the provider drawable; getCoachActionPlans builds the same
     * type with the coach drawable, so the drawable is what tells the two kinds apart.
     */
    public static ArrayList<ActionPlan> getProviderActionPlans(JSONObject jsonObject) {
        ArrayList<ActionPlan> actionPlans = new ArrayList<>();
        JSONArray wellnessActions = JSH.getJSONArray(jsonObject, "wellnessActions");
        for (int i = 0; i < wellnessActions.length(); i++) {
            JSONObject entry = JSH.getJSONObject(wellnessActions, i);
            actionPlans.add(new ActionPlan(
                    JSH.getString(entry, "actionTypeDescription"),
                    JSH.getString(entry, "actionComment"),
                    R.drawable.redesign_ic_provider_blue
            ));
        }
        return actionPlans;
    }

    /**
     * Reads MobileGetWellnessCoachDetailResponse.wellnessGoalCoachList; each goal's type
     * description and description become title and text of an ActionPlan tagged with the coach
     * drawable, in list order.
     */
    public static ArrayList<ActionPlan> getCoachActionPlans(JSONObject jsonObject) {
        ArrayList<ActionPlan> actionPlans = new ArrayList<>();
        JSONObject mobileGetWellnessCoachDetailResponse = JSH.getJSONObject(jsonObject,
                "MobileGetWellnessCoachDetailResponse");
        JSONArray wellnessGoalCoachList = JSH.getJSONArray(
                mobileGetWellnessCoachDetailResponse, "wellnessGoalCoachList");
        for (int i = 0; i < wellnessGoalCoachList.length(); i++) {
            JSONObject entry = JSH.getJSONObject(wellnessGoalCoachList, i);
            actionPlans.add(new ActionPlan(
                    JSH.getString(entry, "goalTypeDescription"),
                    JSH.getString(entry, "description"),
                    R.drawable.redesign_ic_coach_blue
            ));
        }
        return actionPlans;
    }
}
