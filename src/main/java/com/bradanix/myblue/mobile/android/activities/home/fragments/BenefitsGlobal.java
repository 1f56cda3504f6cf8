/*
 * Parses a member benefits JSON response into static fields that other screens read, such as the
 * deductible values shown by BenefitsDeductibleFragment. parseBenefitsData walks
 * memberRequestResponse.BlueMember and calls one helper per part: rx availability, medical copays,
 * coinsurance, rx copays and annual accumulators. checkBenefitsAvailable must run before the rx
 * copay step because it sets the HAS_RX_COPAY flag that gates it. The fields stay set between
 * calls, so any value a later response omits keeps its earlier value.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import com.bradanix.myblue.mobile.android.activities.benefits.PharmacyCopays;
import com.bradanix.myblue.mobile.android.entity.JSH;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BenefitsGlobal {
    /**
     * getCopayAmount clears and refills this list, and it runs only when HAS_RX_COPAY is true.
     */
    static ArrayList<PharmacyCopays> RX_COPAY_AMOUNTS = new ArrayList<>();
    public static String PRIMARY_CARE_COPAY, SPECIALIST_COPAY, COINSURANCE;
    /**
     * Accumulator descriptions are matched against these strings exactly, with case and
     * punctuation counting; any other description is skipped.
     */
    private static final String individualDeductible = "Individual Deductible";
    private static final String familyDeductible = "Family Deductible";
    private static final String individualNonNetworkDeductible = "Individual Non-Network Deductible";
    private static final String familyNonNetworkDeductible = "Family Non-Network Deductible";
    private static final String individualOOP = "Individual Out-of-Pocket Maximum";
    private static final String familyOOP = "Family Out-of-Pocket Maximum";
    /**
     * -1 means no matching accumulator has been parsed yet; the deductible fragment hides a
     * section whose limit is -1.
     */
    public static int INDIVIDUAL_DEDUCTIBLE_LIMIT = -1;
    static BigDecimal INDIVIDUAL_DEDUCTIBLE_CURRENT = BigDecimal.valueOf(-1);
    public static int INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_LIMIT = -1;
    static BigDecimal INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_CURRENT = BigDecimal.valueOf(-1);
    public static int INDIVIDUAL_OOP_LIMIT = -1;
    static BigDecimal INDIVIDUAL_OOP_CURRENT = BigDecimal.valueOf(-1);
    public static int FAMILY_DEDUCTIBLE_LIMIT = -1;
    static BigDecimal FAMILY_DEDUCTIBLE_CURRENT = BigDecimal.valueOf(-1);
    public static int FAMILY_NON_NETWORK_DEDUCTIBLE_LIMIT = -1;
    static BigDecimal FAMILY_NON_NETWORK_DEDUCTIBLE_CURRENT = BigDecimal.valueOf(-1);
    public static int FAMILY_OOP_LIMIT = -1;
    static BigDecimal FAMILY_OOP_CURRENT = BigDecimal.valueOf(-1);
    public static boolean HAS_RX_COPAY;

    public static void parseBenefitsData(JSONObject result){
        JSONObject memberRequestResponse = JSH.getJSONObject(result, "memberRequestResponse");
        JSONObject BlueMember = JSH.getJSONObject(memberRequestResponse, "BlueMember");

        checkBenefitsAvailable(BlueMember);
        getCopayAmounts(BlueMember);
        getCoinsuranceAmounts(BlueMember);
        // The rx copay list is read only when the member has that benefit.
        if(HAS_RX_COPAY) {
            getCopayAmount(BlueMember);
        }
        getDeductiblesAndOOP(BlueMember);
    }

    private static void checkBenefitsAvailable(JSONObject BlueMember) {
        JSONObject benefitAvailabilities = JSH.getJSONObject(BlueMember, "benefitAvailabilities");
        JSONObject rxCopay = JSH.getJSONObject(benefitAvailabilities, "rxCopay");
        HAS_RX_COPAY = JSH.getBoolean(rxCopay, "hasBenefit");
    }

    private static void getCopayAmount(JSONObject json){
        RX_COPAY_AMOUNTS.clear();
        JSONArray rxCopays = JSH.getJSONArray(json, "rxCopays");
        for(int i=0; i<rxCopays.length(); i++) {
            JSONObject wrapper = JSH.getJSONObject(rxCopays, i);
            JSONObject rxCopayCategory = JSH.getJSONObject(wrapper, "RxCopayCategory");
            String type = JSH.getString(rxCopayCategory, "category");
            String copay = JSH.getString(rxCopayCategory, "network");
            RX_COPAY_AMOUNTS.add(new PharmacyCopays(type, copay));
        }

    }

    private static void getCopayAmounts(JSONObject json){
        JSONObject medicalBenefits = JSH.getJSONObject(json, "medicalBenefits");
        // A null copay becomes "--"; otherwise the integer is turned into text, so 25 becomes
        // "25".
        PRIMARY_CARE_COPAY = (!medicalBenefits.isNull("primaryCareCopay"))?Integer.toString(JSH.getInt(medicalBenefits, "primaryCareCopay")):"--";
        SPECIALIST_COPAY = (!medicalBenefits.isNull("specialistCopay"))?Integer.toString(JSH.getInt(medicalBenefits, "specialistCopay")):"--";
        SPECIALIST_COPAY = (!medicalBenefits.isNull("specialistCopay"))?Integer.toString(JSH.getInt(medicalBenefits, "specialistCopay")):"--";
    }

    private static void getCoinsuranceAmounts(JSONObject json){
        JSONObject memberMedicalBenefits = JSH.getJSONObject(json, "memberMedicalBenefits");
        // Stored as the raw string with no number conversion.
        COINSURANCE = JSH.getString(memberMedicalBenefits, "coinsurance");
    }

    private static void getDeductiblesAndOOP(JSONObject json){
        JSONArray annualMedicalAccumulators = JSH.getJSONArray(json, "annualMedicalAccumulators");
        for(int i=0; i<annualMedicalAccumulators.length(); i++) {
            JSONObject accumulators = JSH.getJSONObject(annualMedicalAccumulators, i);
            JSONObject Accumulator = JSH.getJSONObject(accumulators, "Accumulator");
            String description = JSH.getString(Accumulator, "description");
            // A missing limitAmount yields -1, which the fragment treats like an absent
            // accumulator.
            int limit = JSH.getInt(Accumulator, "limitAmount", -1);
            // Rounded to whole units with HALF_EVEN, so 237.5 becomes 238 but 236.5 becomes 236;
            // BigDecimal.valueOf uses the double's decimal text, so these halves are exact.
            BigDecimal current = BigDecimal.valueOf(JSH.getDouble(Accumulator, "currentAmount")).setScale(0, RoundingMode.HALF_EVEN);
            // Limit and current are always written together for a matched description; if a
            // description appears twice, the later entry wins.
            switch (description){
                case individualDeductible:
                    INDIVIDUAL_DEDUCTIBLE_CURRENT = current;
                    INDIVIDUAL_DEDUCTIBLE_LIMIT = limit;
                    break;
                case familyDeductible:
                    FAMILY_DEDUCTIBLE_CURRENT = current;
                    FAMILY_DEDUCTIBLE_LIMIT = limit;
                    break;
                case individualNonNetworkDeductible:
                    INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_CURRENT = current;
                    INDIVIDUAL_NON_NETWORK_DEDUCTIBLE_LIMIT = limit;
                    break;
                case familyNonNetworkDeductible:
                    FAMILY_NON_NETWORK_DEDUCTIBLE_CURRENT = current;
                    FAMILY_NON_NETWORK_DEDUCTIBLE_LIMIT = limit;
                    break;
                case individualOOP:
                    INDIVIDUAL_OOP_CURRENT = current;
                    INDIVIDUAL_OOP_LIMIT = limit;
                    break;
                case familyOOP:
                    FAMILY_OOP_CURRENT = current;
                    FAMILY_OOP_LIMIT = limit;
                    break;
            }
        }
    }

}
