/*
 * Holds a postal address with its coordinates. The full constructor marks the entity populated
 * through BaseEntity and sets every field. There are no setters, so values change only by building
 * a new instance.
 */
package com.bradanix.myblue.mobile.android.entity;

import com.bradanix.myblue.mobile.android.entity.definition.BaseEntity;

/**
 * The subscriber's mailing address. The no-arg form leaves every string null and the instance
 * unpopulated. AddressTransform passes -1000 for a coordinate it did not get.
 */
public class Address extends BaseEntity {

    private String streetLine1;
    private String streetLine2;
    private String city;
    private String state;
    private String zip;
    /**
     * The coordinates have no getters; toDebugString is their only reader here.
     */
    private double latitude;
    private double longitude;

    public Address() {
        super(false);
    }

    public Address(String streetLine1, String streetLine2, String city, String state, String zip,
                   double latitude, double longitude) {
        super(true);

        this.streetLine1 = streetLine1;
        this.streetLine2 = streetLine2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getStreetLine1() {
        return streetLine1;
    }

    public String getStreetLine2() {
        return streetLine2;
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

    @Override
    public String toDebugString() {
        // Prefixes the base class's debug text. Null strings print as "null", and a coordinate
        // passed as -1000 prints as -1000.0.
        return "Address: super:[" + super.toDebugString() + "] streetLine1=[" + streetLine1 + "] streetLine2=[" + streetLine2 + "] city=[" + city + "] state=[" + state + "] zip=[" + zip + "] latitude=[" + latitude + "] longitude=[" + longitude + "] ";
    }
}
