/*
 * Carries a provider's details, all fixed by the constructor because there are no setters. The
 * constructor stores every argument as given, with no checks, so any field may be null.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;

import java.io.Serializable;

/**
 * A member's chosen provider. Serializable because it travels inside JourneyInfo and Member, and
 * on its own as the PROVIDER_INFO result extra.
 */
public class ProviderInfo implements Serializable {
    private String name;
    private String specialty;
    private String providerId;
    private boolean extendedHours;
    /**
     * Java serialization writes this field because it is not transient, so serializing a
     * ProviderInfo needs ProviderAddress to be Serializable as well.
     */
    private ProviderAddress address;
    private String phone;

    public ProviderInfo(String name, String specialty, String providerId, boolean extendedHours,
                        ProviderAddress address, String phone) {
        this.name = name;
        this.specialty = specialty;
        this.providerId = providerId;
        this.extendedHours = extendedHours;
        this.address = address;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getProviderId() {
        return providerId;
    }

    public boolean isExtendedHours() {
        return extendedHours;
    }

    public ProviderAddress getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
