/*
 * Plain serializable record for one member shown on the wellness screens: name, birth date, age,
 * an index string, relationship, three residence flags, a JourneyInfo and a last-in-list flag.
 * Every field has a getter and setter, and hasProvider is the only method that computes anything.
 * Being Serializable lets MemberAdapter pass a whole Member as an Intent extra. Serializing it
 * also needs JourneyInfo to be serializable, because that field is not transient.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import com.bradanix.myblue.mobile.android.entity.member.JourneyInfo;

import java.io.Serializable;

public class Member implements Serializable {

    private String fullName;
    private String dateOfBirth;
    /**
     * Stored as given and never worked out from dateOfBirth, so changing one setter leaves the
     * other value as it was.
     */
    private int age;
    private String index;
    private String relationshipToSubscriber;
    private boolean liveInMS;
    private boolean liveInUS;
    private boolean liveOutSideJacksonMetroArea;
    private JourneyInfo journeyInfo;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean isLastPerson;

    public Member(String fullName, String dateOfBirth, int age, String index, String relationshipToSubscriber, boolean liveInMS, boolean liveInUS, boolean liveOutSideJacksonMetroArea, JourneyInfo journeyInfo, boolean isLastPerson){
        this.fullName = fullName;
        this.dateOfBirth = dateOfBirth;
        this.age = age;
        this.index = index;
        this.relationshipToSubscriber = relationshipToSubscriber;
        this.liveInMS = liveInMS;
        this.liveInUS = liveInUS;
        this.liveOutSideJacksonMetroArea = liveOutSideJacksonMetroArea;
        this.journeyInfo = journeyInfo;
        this.isLastPerson = isLastPerson;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getRelationshipToSubscriber() {
        return relationshipToSubscriber;
    }

    public void setRelationshipToSubscriber(String relationshipToSubscriber) {
        this.relationshipToSubscriber = relationshipToSubscriber;
    }

    public boolean isLiveInMS() {
        return liveInMS;
    }

    public void setLiveInMS(boolean liveInMS) {
        this.liveInMS = liveInMS;
    }

    public boolean isLiveInUS() {
        return liveInUS;
    }

    public void setLiveInUS(boolean liveInUS) {
        this.liveInUS = liveInUS;
    }

    public boolean isLiveOutSideJacksonMetroArea() {
        return liveOutSideJacksonMetroArea;
    }

    public void setLiveOutSideJacksonMetroArea(boolean liveOutSideJacksonMetroArea) {
        this.liveOutSideJacksonMetroArea = liveOutSideJacksonMetroArea;
    }

    public JourneyInfo getJourneyInfo() {
        return journeyInfo;
    }

    public void setJourneyInfo(JourneyInfo journeyInfo) {
        this.journeyInfo = journeyInfo;
    }

    /**
     * Follows journeyInfo, then provider info, then the name, so all three must be non-null or
     * this throws a NullPointerException. A non-empty name counts as having a provider, and an
     * empty string returns false.
     */
    public boolean hasProvider() {
        return !journeyInfo.getProviderInfo().getName().isEmpty();
    }

    public boolean isLastPerson() {
        return isLastPerson;
    }

    public void setLastPerson(boolean lastPerson) {
        isLastPerson = lastPerson;
    }
}
