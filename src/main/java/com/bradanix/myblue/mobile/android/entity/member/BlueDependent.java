/*
 * A plan member who is a dependent: BlueMember plus the relationship to the subscriber, which
 * toDebugString appends after the parent's output.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.activities.home.wellness.WellnessVisit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents a dependent of a subscriber.
 */
public class BlueDependent extends BlueMember implements Serializable {

    public String relationshipToSubscriber;

    private String getRelationshipToSubscriber() {
        return relationshipToSubscriber;
    }

    /**
     * Leaves the parent's BlueData as a new empty one; the relationship comes last here, after
     * bwcHYDate and wellnessVisits.
     */
    public BlueDependent(String firstName, String lastName, String middleName, int age, String dob, String gender, String index,
                         JourneyInfo journeyInfo, ProviderInfo providerInfo, String bwcHYDate,
                         ArrayList<WellnessVisit> wellnessVisits, String relationshipToSubscriber) {

        super(firstName, lastName, middleName, age, dob, gender, index, journeyInfo, providerInfo, bwcHYDate, wellnessVisits);

        this.relationshipToSubscriber = relationshipToSubscriber;
    }

    /**
     * Unlike the constructor above, relationshipToSubscriber comes before bwcHYDate here and the
     * caller supplies the BlueData, so arguments can't simply be moved between the two forms.
     */
    public BlueDependent(String firstName, String lastName, String middleName, int age,
                         String dob, String gender,
                         String index, JourneyInfo journeyInfo, ProviderInfo providerInfo,
                         String relationshipToSubscriber, String bwcHYDate,
                         ArrayList<WellnessVisit> wellnessVisits, BlueData blueData) {
        super(firstName, lastName, middleName, age, dob, gender, index, journeyInfo, providerInfo, bwcHYDate, wellnessVisits, blueData);
        this.relationshipToSubscriber = relationshipToSubscriber;
    }

    /**
     * Builds a blank dependent: empty strings and age 0; null journey, provider and wellness list;
     * relationshipToSubscriber null; and a fresh empty BlueData.
     */
    public BlueDependent() {
        super("", "", "", 0, "", "", "", null, null,
                "", null);
    }

    public BlueDependent(BlueDependent blueDependent) {
        // The parent copy shares the source's journey, provider, wellness list and BlueData
        // objects rather than duplicating them.
        super(blueDependent);

        this.relationshipToSubscriber = blueDependent.relationshipToSubscriber;
    }

    @Override
    public String toDebugString() {
        return "BlueDependent: super=[" + super.toDebugString() + "] relationshipToSubscriber=[" + this.getRelationshipToSubscriber() + "]";
    }
}
