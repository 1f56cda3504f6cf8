/*
 * Builds an entity Address from a JSON address object, reading the two street lines, city, state
 * and zip through JSH so missing or null values become empty strings.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.entity.JSH;

import org.json.JSONObject;

public class AddressTransform {

    private static final String STREET_KEY_NAME = "addressLineOne";

    private static final String STREET2_KEY_NAME = "addressLineTwo";

    private static final String CITY_KEY_NAME = "city";

    private static final String STATE_KEY_NAME = "state";

    private static final String ZIP_KEY_NAME = "zip";

    private static final String LATITUDE_KEY_NAME = "latitude";

    private static final String LONGITUDE_KEY_NAME = "longitude";

    public static com.bradanix.myblue.mobile.android.entity.Address fromJSON(JSONObject addressObj) {
        String street;
        String street2;
        String city;
        String state;
        String zip;
        // -1000 stands for an unknown coordinate. It stays when the key is absent, and it is also
        // used when the value is present but can't be read as a number.
        double latitude = -1000;
        double longitude = -1000;

        street = JSH.getString(addressObj, STREET_KEY_NAME);
        street2 = JSH.getString(addressObj, STREET2_KEY_NAME);
        city = JSH.getString(addressObj, CITY_KEY_NAME);
        state = JSH.getString(addressObj, STATE_KEY_NAME);
        zip = JSH.getString(addressObj, ZIP_KEY_NAME);

        // The has check leaves a missing key at the initial -1000 without a lookup; the fallback
        // argument covers a key whose value is null or non-numeric.
        if (addressObj.has(LATITUDE_KEY_NAME)) {
            latitude = JSH.getDouble(addressObj, LATITUDE_KEY_NAME, -1000L);
        }

        if (addressObj.has(LONGITUDE_KEY_NAME)) {
            longitude = JSH.getDouble(addressObj, LONGITUDE_KEY_NAME, -1000L);
        }

        return new com.bradanix.myblue.mobile.android.entity.Address(street, street2, city, state, zip,
                latitude, longitude);
    }
}
