/*
 * Holds a member's dental, annual medical and lifetime medical accumulator lists plus a populated
 * flag. Every constructor leaves the three lists non-null, replacing a null argument with an empty
 * list. Each getter hands out a fresh ArrayList copy, so callers can add or remove entries without
 * changing this object, while the Accumulator elements themselves are shared. toDebugString walks
 * the three lists and appends fixed, always-empty claim sections.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import java.util.ArrayList;
import java.util.List;

public class BlueData {

    private List<Accumulator> dentalAccumulators;
    private List<Accumulator> annualMedicalAccumulators;
    private List<Accumulator> lifetimeMedicalAccumulators;
    private boolean populated;

    public List<Accumulator> getDentalAccumulators() {
        /*
        pool of dental accumulators
         */
        return new ArrayList<>(dentalAccumulators);
    }

    public List<Accumulator> getAnnualMedicalAccumulators() {
        /*
        pool of medical accumulators
         */
        return new ArrayList<>(annualMedicalAccumulators);
    }

    public List<Accumulator> getLifetimeMedicalAccumulators() {
        /*
        pool of lifetime medical accumulators
         */
        return new ArrayList<>(lifetimeMedicalAccumulators);
    }

    public boolean isPopulated() {
        return populated;
    }

    /**
     * The no-argument form is the blank placeholder: populated stays false and all three lists are
     * empty.
     */
    public BlueData() {
        dentalAccumulators = new ArrayList<>(0);
        annualMedicalAccumulators = new ArrayList<>(0);
        lifetimeMedicalAccumulators = new ArrayList<>(0);
        populated = false;
    }

    public BlueData(List<Accumulator> annualMedicalAccumulators,
             List<Accumulator> lifetimeMedicalAccumulators,
             List<Accumulator> dentalAccumulators) {
        // populated is true whenever this constructor runs, even if all three arguments are null
        // and every list ends up empty. The argument order is annual medical, lifetime medical,
        // dental, which differs from the field order, so swapping arguments would silently mix the
        // pools.
        this.populated = true;

        if (annualMedicalAccumulators != null) {
            // Copying into a new ArrayList means later changes to the caller's list don't show up
            // here.
            this.annualMedicalAccumulators = new ArrayList<>(annualMedicalAccumulators);
        } else {
            this.annualMedicalAccumulators = new ArrayList<>(0);
        }

        if (lifetimeMedicalAccumulators != null) {
            this.lifetimeMedicalAccumulators = new ArrayList<>(lifetimeMedicalAccumulators);
        } else {
            this.lifetimeMedicalAccumulators = new ArrayList<>(0);
        }

        if (dentalAccumulators != null) {
            this.dentalAccumulators = new ArrayList<>(dentalAccumulators);
        } else {
            this.dentalAccumulators = new ArrayList<>(0);
        }
    }

    /**
     * The getters already return copies, so the new object gets its own list containers while
     * still sharing the Accumulator elements with the source.
     */
    public BlueData(BlueData blueData) {
        this.populated = blueData.populated;
        this.dentalAccumulators = blueData.getDentalAccumulators();
        this.annualMedicalAccumulators = blueData.getAnnualMedicalAccumulators();
        this.lifetimeMedicalAccumulators = blueData.getLifetimeMedicalAccumulators();
    }

    public String toDebugString() {
        StringBuilder dentalAccumulatorsString = new StringBuilder("dentalAccumulators:[");
        // Each accumulator contributes its own toDebugString, and the entries are joined with no
        // separator.
        for (Accumulator dentalAccumulator : dentalAccumulators) {
            dentalAccumulatorsString.append(dentalAccumulator.toDebugString());
        }
        dentalAccumulatorsString.append("]");

        StringBuilder medicalAccumulatorsString = new StringBuilder("annualMedicalAccumulators:[");
        for (Accumulator medicalAccumulator : annualMedicalAccumulators) {
            medicalAccumulatorsString.append(medicalAccumulator.toDebugString());

        }
        medicalAccumulatorsString.append("]");

        StringBuilder lifetimeMedicalAccumulatorsString = new StringBuilder("lifetimeMedicalAccumulators:[");
        for (Accumulator medicalAccumulator : lifetimeMedicalAccumulators) {
            lifetimeMedicalAccumulatorsString.append(medicalAccumulator.toDebugString());

        }
        lifetimeMedicalAccumulatorsString.append("]");

        // The claims, rxClaims and rxCopays sections are built empty; nothing in this class holds
        // claim data.
        StringBuilder mClaimsString = new StringBuilder("claims:[");
        mClaimsString.append("]");

        StringBuilder mRxClaimsString = new StringBuilder("rxClaims:[");
        mRxClaimsString.append("]");

        StringBuilder mRxCopaysString = new StringBuilder("rxCopays:[");
        mRxCopaysString.append("]");
        return "BlueData: populated:[" + populated + "]" + dentalAccumulatorsString.toString() + medicalAccumulatorsString.toString() + lifetimeMedicalAccumulatorsString.toString() + "] rxClaimSummary:[" + mClaimsString + mRxClaimsString + mRxCopaysString + "] medicalBenefits:[] ";
    }
}
