/*
 * Holds one pharmacy search result: name, phone, address and two flags, with plain getters and
 * setters and no checks. It is Serializable so that a list of them can travel in an Intent extra,
 * which PharmaciesListActivity reads under PHARMACIES_LIST and hands to PharmaciesAdapter.
 */
package com.bradanix.myblue.mobile.android.activities.search.pharmacySearch;

import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;

import java.io.Serializable;

public class Pharmacies implements Serializable {
    private String name;
    private String telephone;
    /**
     * PharmaciesAdapter calls getFullAddress on this for every bound row, so it must be non-null
     * for any pharmacy that is displayed.
     */
    private ProviderAddress providerAddress;
    private boolean is24Hour;
    private boolean isRx90;

    public Pharmacies(String name, String telephone, ProviderAddress providerAddress,
                      boolean is24Hour, boolean isRx90) {
        this.name = name;
        this.telephone = telephone;
        this.providerAddress = providerAddress;
        this.is24Hour = is24Hour;
        this.isRx90 = isRx90;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public ProviderAddress getProviderAddress() {
        return providerAddress;
    }

    public void setProviderAddress(ProviderAddress providerAddress) {
        this.providerAddress = providerAddress;
    }

    public boolean isIs24Hour() {
        return is24Hour;
    }

    public void setIs24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
    }

    public boolean isRx90() {
        return isRx90;
    }

    public void setRx90(boolean rx90) {
        isRx90 = rx90;
    }
}
