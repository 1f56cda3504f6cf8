/*
 * Turns a JSON address object into an Address, reading the street lines, city, state and zip as
 * strings through JSH, so missing or null fields become empty strings.
 */
package com.bradanix.myblue.mobile.android.entity;

import org.json.JSONObject;

public class AddressTransform {

    private static final String STREET_KEY_NAME = "addressLineOne";

    private static final String STREET2_KEY_NAME = "addressLineTwo";

    private static final String CITY_KEY_NAME = "city";

    private static final String STATE_KEY_NAME = "state";

    private static final String ZIP_KEY_NAME = "zip";

    private static final String LATITUDE_KEY_NAME = "latitude";

    private static final String LONGITUDE_KEY_NAME = "longitude";

    public static Address fromJSON(JSONObject addressObj) {
        String street = JSH.getString(addressObj, STREET_KEY_NAME);
        String street2 = JSH.getString(addressObj, STREET2_KEY_NAME);
        String city = JSH.getString(addressObj, CITY_KEY_NAME);
        String state = JSH.getString(addressObj, STATE_KEY_NAME);
        String zip = JSH.getString(addressObj, ZIP_KEY_NAME);

        // -1000 marks a coordinate as unknown. It stays when the key is absent and is also the
        // fallback when the value can't be read as a number, so "latitude": "n/a" gives -1000.
        double latitude = -1000;
        double longitude = -1000;

        if (addressObj.has(LATITUDE_KEY_NAME)) {
            latitude = JSH.getDouble(addressObj, LATITUDE_KEY_NAME, -1000L);
        }

        if (addressObj.has(LONGITUDE_KEY_NAME)) {
            longitude = JSH.getDouble(addressObj, LONGITUDE_KEY_NAME, -1000L);
        }

        return new Address(street, street2, city, state, zip, latitude, longitude);
    }
}
