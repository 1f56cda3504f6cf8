/*
 * Common base for plan members. It holds identity fields fixed at construction plus mutable
 * provider info, Healthy You date, wellness visits and an attached BlueData. The no-argument
 * constructor yields an unpopulated blank, while the argument constructors mark the member
 * populated and either create an empty BlueData or take the caller's. The copy constructor and
 * getters pass object references through, so copies share journey, provider, visit list and
 * BlueData with their source.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.activities.home.wellness.WellnessVisit;
import com.bradanix.myblue.mobile.android.entity.definition.BaseEntity;

import java.util.ArrayList;

public abstract class BlueMember extends BaseEntity {

    /**
     * Name, age, birth date, gender, index and journey are final; only the fields from
     * providerInfo down can change after construction.
     */
    private final String firstName;

    private final String lastName;

    private final String middleName;

    private final int age;

    private final String dob;

    private final String gender;

    private final String index;

    private final JourneyInfo journeyInfo;

    /**
     * providerInfo, bwcHYDate and wellnessVisits have public setters; blueData has only a
     * package-private one, so code outside this package can't replace it.
     */
    private ProviderInfo providerInfo;

    private String bwcHYDate;

    private ArrayList<WellnessVisit> wellnessVisits;

    private BlueData blueData;

    /**
     * Gets the first name.
     *
     * @return firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Gets the last name.
     *
     * @return lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Gets the middle name.
     *
     * @return middleName
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Gets the age.
     *
     * @return age
     */
    public int getAge() {
        return age;
    }

    /**
     * Gets the birthdate.
     *
     * @return dob
     */
    public String getDateOfBirth() {
        return dob;
    }

    /**
     * Gets the gender.
     *
     * @return gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * Gets the index.
     *
     * @return index
     */
    public String getIndex() {
        return index;
    }

    /**
     * Gets the journey info.
     *
     * @return JourneyInfo
     */
    public JourneyInfo getJourneyInfo() {
        return journeyInfo;
    }

    /**
     * Gets the most recent provider info.
     *
     * @return ProviderInfo for a member
     */
    public ProviderInfo getProviderInfo() {
        return providerInfo;
    }

    public void setProviderInfo(ProviderInfo providerInfo) {
        this.providerInfo = providerInfo;
    }

    /**
     * Gets the BWC Healthy You date.
     *
     * @return the display date
     */
    public String getBwcHYDate() {
        return this.bwcHYDate;
    }

    public void setBwcHYDate(String bwcHYDate) {
        this.bwcHYDate = bwcHYDate;
    }

    /**
     * Gets the list of Completed Wellness Visits.
     *
     * @return list of Completed Wellness Visits.
     */
    public ArrayList<WellnessVisit> getWellnessVisits() {
        // Returns the stored list itself, not a copy, so changes made through it affect this
        // member and any copy made from it.
        return wellnessVisits;
    }

    public void setWellnessVisits(ArrayList<WellnessVisit> wellnessVisits) {
        this.wellnessVisits = wellnessVisits;
    }

    /**
     * Gets the concatenated first and last names of the member.
     *
     * @return firstName + lastName
     */
    public String getName() {
        // Always joins first and last name with one space and ignores the middle name; getFullName
        // is the form that includes it.
        return this.getFirstName() + " " + this.getLastName();
    }

    void setBlueData(BlueData blueData) {
        this.blueData = blueData;
    }

    public BlueMember() {
        super(false);

        this.firstName = "";
        this.lastName = "";
        this.middleName = "";
        this.age = 0;
        this.dob = "";
        this.gender = "";
        this.index = "";
        this.journeyInfo = null;
        this.providerInfo = null;
        this.bwcHYDate = "";
        this.wellnessVisits = new ArrayList<>();
        // blueData is non-null after this constructor, so toDebugString can call into it.
        this.blueData = new BlueData();
    }

    public BlueMember(String firstName, String lastName, String middleName, int age,
                      String dob, String gender, String index,
                      JourneyInfo journeyInfo, ProviderInfo providerInfo,
                      String bwcHYDate, ArrayList<WellnessVisit> wellnessVisits) {
        super(true);

        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.age = age;
        this.dob = dob;
        this.gender = gender;
        this.index = index;
        this.journeyInfo = journeyInfo;
        this.providerInfo = providerInfo;
        this.bwcHYDate = bwcHYDate;
        this.wellnessVisits = wellnessVisits;
        // The caller can't supply accumulators here; an empty, unpopulated BlueData is attached,
        // and setBlueData can replace it later.
        this.blueData = new BlueData();
    }

    public BlueMember(String firstName, String lastName, String middleName, int age,
                      String dob, String gender, String index,
                      JourneyInfo journeyInfo, ProviderInfo providerInfo, String bwcHYDate,
                      ArrayList<WellnessVisit> wellnessVisits, BlueData blueData) {
        super(true);

        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.age = age;
        this.dob = dob;
        this.gender = gender;
        this.index = index;
        this.journeyInfo = journeyInfo;
        this.providerInfo = providerInfo;
        this.bwcHYDate = bwcHYDate;
        this.wellnessVisits = wellnessVisits;
        // The given BlueData is stored as passed, without copying.
        this.blueData = blueData;
    }

    public BlueMember(BlueMember member) {
        super(member);

        this.firstName = member.getFirstName();
        this.lastName = member.getLastName();
        this.middleName = member.getMiddleName();
        this.age = member.getAge();
        this.dob = member.getDateOfBirth();
        this.gender = member.getGender();
        this.index = member.getIndex();
        this.journeyInfo = member.getJourneyInfo();
        this.providerInfo = member.getProviderInfo();
        this.bwcHYDate = member.getBwcHYDate();
        this.wellnessVisits = member.getWellnessVisits();
        // blueData is read from the field directly because it has no public getter; the reference
        // is shared, not copied.
        this.blueData = member.blueData;
    }

    public String getFullName() {
        String fullName;
        // For example, "Ann", "", "Lee" gives "Ann Lee", and with middle name "Marie" it gives
        // "Ann Marie Lee".
        if (middleName.isEmpty()) {
            fullName = this.getFirstName() + " " + this.getLastName();
        } else {
            fullName = this.getFirstName() + " " + this.getMiddleName() + " " + this.getLastName();
        }
        return fullName;
    }

    @Override
    public String toDebugString() {
        // Birth date, gender, journey, provider, Healthy You date and wellness visits are left
        // out; blueData contributes its own debug string at the end.
        return "BlueMember: super:[" + super.toDebugString() + "], firstName:[" + firstName + "] lastName:[" + lastName + "] middleName:[" + this.middleName + "] age:[" + this.age + "] index:[" + this.index + "] blueData:[" + this.blueData.toDebugString() + "]";
    }
}
