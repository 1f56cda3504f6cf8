/*
 * Holds one upcoming appointment immutably: the five final fields are set once by the constructor
 * and each has a plain getter, so a row cannot change after it is built.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.ConnectBlue;

/**
 * One upcoming appointment as read from "futureAppointments".
 */
public class upcomingAppointments {

    /**
     * Date, day of week and time are separate strings kept as given; nothing here checks that the
     * day matches the date.
     */
    private final String date;
    private final String providerFirstName;
    private final String providerLastName;
    private final String dayOfWeek;
    private final String time;

    public upcomingAppointments(String date, String providerFirstName, String providerLastName, String dayOfWeek, String time) {
        this.date = date;
        this.providerFirstName = providerFirstName;
        this.providerLastName = providerLastName;
        this.dayOfWeek = dayOfWeek;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getProviderFirstName() {
        return providerFirstName;
    }

    public String getProviderLastName() {
        return providerLastName;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getTime() {
        return time;
    }
}
