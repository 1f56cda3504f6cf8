package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import java.io.Serializable;

/**
 * A provider or pharmacy address. Serializable because Providers, Pharmacies and ProviderInfo carry
 * it through Intent extras.
 */
public class ProviderAddress implements Serializable {
    private String locationName;
    private String addressLineOne;
    private String addressLineTwo;
    private String city;
    private String state;
    private String zip;

    public ProviderAddress(String locationName, String addressLineOne, String addressLineTwo,
                           String city, String state, String zip) {
        this.locationName = locationName;
        this.addressLineOne = addressLineOne;
        this.addressLineTwo = addressLineTwo;
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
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

    /**
     * Shown and used as the maps query. A blank second line is left out, e.g.
     * "1 Oak St\nJackson, MS, 39201".
     */
    public String getFullAddress() {
        if (addressLineTwo.trim().isEmpty()) {
            return addressLineOne + "\n" + city + ", " + state + ", " + zip;
        }
        return addressLineOne + "\n" + addressLineTwo + "\n" + city + ", " + state + ", " + zip;
    }
}
