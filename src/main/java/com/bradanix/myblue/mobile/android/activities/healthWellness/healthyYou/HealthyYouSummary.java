/*
 * Mutable holder for one person's summary: an index, first and last name, a list of eligible
 * wellness programs, HealthyYouData for the current, previous and two-years-back periods, and a
 * waiver flag. The constructor fills every field, and each getter and setter reads or replaces one
 * field with no checks, so any value, null included, is stored as given.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import java.util.ArrayList;

public class HealthyYouSummary {

    private String index;

    private String firstName;

    private String lastName;

    /**
     * Held by reference: the constructor, setter and getter all pass the same list object, so a
     * caller's later changes to the list it passed in or got back show up here too.
     */
    private ArrayList<EligibleWellnessPrograms> eligibleWellnessPrograms;

    /**
     * Three separate period slots; nothing here relates them or requires any of them to be
     * non-null.
     */
    private HealthyYouData currentHealthyYouData;

    private HealthyYouData previousHealthyYouData;

    private HealthyYouData previousTwoYearHealthyYouData;

    /**
     * Set only by the constructor or setWaiverSubmitted.
     */
    private boolean waiverSubmitted;

    /**
     * Argument order matters: the three HealthyYouData parameters share one type, so swapping the
     * current, previous and two-year values still compiles.
     */
    public HealthyYouSummary(String index, String firstName, String lastName, ArrayList<EligibleWellnessPrograms> eligibleWellnessPrograms, HealthyYouData currentHealthyYouData, HealthyYouData previousHealthyYouData, HealthyYouData previousTwoYearHealthyYouData, boolean waiverSubmitted) {
        this.index = index;
        this.firstName = firstName;
        this.lastName = lastName;
        this.eligibleWellnessPrograms = eligibleWellnessPrograms;
        this.currentHealthyYouData = currentHealthyYouData;
        this.previousHealthyYouData = previousHealthyYouData;
        this.previousTwoYearHealthyYouData = previousTwoYearHealthyYouData;
        this.waiverSubmitted = waiverSubmitted;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public ArrayList<EligibleWellnessPrograms> getEligibleWellnessPrograms() {
        return eligibleWellnessPrograms;
    }

    public void setEligibleWellnessPrograms(ArrayList<EligibleWellnessPrograms> eligibleWellnessPrograms) {
        this.eligibleWellnessPrograms = eligibleWellnessPrograms;
    }

    public HealthyYouData getCurrentHealthyYouData() {
        return currentHealthyYouData;
    }

    public void setCurrentHealthyYouData(HealthyYouData currentHealthyYouData) {
        this.currentHealthyYouData = currentHealthyYouData;
    }

    public HealthyYouData getPreviousHealthyYouData() {
        return previousHealthyYouData;
    }

    public void setPreviousHealthyYouData(HealthyYouData previousHealthyYouData) {
        this.previousHealthyYouData = previousHealthyYouData;
    }

    public HealthyYouData getPreviousTwoYearHealthyYouData() {
        return previousTwoYearHealthyYouData;
    }

    public void setPreviousTwoYearHealthyYouData(HealthyYouData previousTwoYearHealthyYouData) {
        this.previousTwoYearHealthyYouData = previousTwoYearHealthyYouData;
    }

    public boolean isWaiverSubmitted() {
        return waiverSubmitted;
    }

    public void setWaiverSubmitted(boolean waiverSubmitted) {
        this.waiverSubmitted = waiverSubmitted;
    }
}
