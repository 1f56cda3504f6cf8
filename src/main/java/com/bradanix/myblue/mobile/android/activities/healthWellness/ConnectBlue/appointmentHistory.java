/*
 * Holds one past visit immutably: all five fields are final and set once by the constructor. Only
 * the date and the provider's first and last names can be read back.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.ConnectBlue;

/**
 * One past visit as read from "pastVisits". The patient names are kept but not displayed.
 */
public class appointmentHistory {

    /**
     * The date string is kept exactly as passed; nothing here parses or validates it.
     */
    private final String dateMMDDYYYY;
    private final String providerFirstName;
    private final String providerLastName;
    private final String patientFirstName;
    private final String patientLastName;

    public appointmentHistory(String dateMMDDYYYY, String providerFirstName, String providerLastName, String patientFirstName, String patientLastName) {
        this.dateMMDDYYYY = dateMMDDYYYY;
        this.providerFirstName = providerFirstName;
        this.providerLastName = providerLastName;
        this.patientFirstName = patientFirstName;
        this.patientLastName = patientLastName;
    }

    public String getdateMMDDYYYY() {
        return dateMMDDYYYY;
    }

    public String getProviderFirstName() {
        return providerFirstName;
    }

    public String getProviderLastName() {
        return providerLastName;
    }
}
