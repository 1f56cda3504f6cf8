/*
 * A value holder for one location, filled entirely by the constructor with no setters.
 * getDetailAddress joins the address parts into two display lines.
 */
package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import java.io.Serializable;

/**
 * A Blue Specialty search location with its physicians. Serializable because it is passed to
 * ProviderDetailsActivity as the PROVIDER_DATA extra.
 */
public class BlueSpecialtyProviders implements Serializable {
    /**
     * All fields are Strings or a String array, which keeps the class serializable without custom
     * code.
     */
    private String locationName;
    private String addressLine1;
    private String city;
    private String state;
    private String zip;
    private String phone;
    /**
     * The getter hands back this same array, so changing its elements changes the stored object.
     */
    private String[] providerNames;

    public BlueSpecialtyProviders(String locationName, String addressLine1, String city, String state,
                                  String zip, String phone, String[] providerNames) {
        this.locationName = locationName;
        this.addressLine1 = addressLine1;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.phone = phone;
        this.providerNames = providerNames;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getPhone() {
        return phone;
    }

    public String[] getProviderNames() {
        return providerNames;
    }

    /**
     * The same "line1\ncity, state, zip" form that BlueSpecialtyProvidersAdapter shows.
     */
    public String getDetailAddress() {
        // No blank checks are made, and a null part prints as "null"; e.g. "1 Oak St", "Jackson",
        // "MS", "39201" gives "1 Oak St\nJackson, MS, 39201", while an empty city gives "1 Oak
        // St\n, MS, 39201".
        return addressLine1 + "\n" + city + ", " + state + ", " + zip;
    }
}
