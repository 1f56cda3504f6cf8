/*
 * Maps one provider JSON object to a ProviderInfo, reading each field through JSH by a fixed key.
 * The address fields are first grouped into a ProviderAddress, which is then passed along with the
 * name, specialty, id and phone into the ProviderInfo constructor.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;
import com.bradanix.myblue.mobile.android.entity.JSH;

import org.json.JSONObject;

public class ProviderTransform {
    private static final String FULL_NAME_KEY = "fullName";
    private static final String SPECIALTY_KEY = "specialty";
    private static final String PROVIDER_ID_KEY = "providerId";
    private static final String PHONE_KEY = "phone";
    private static final String ADDRESS_LINE_ONE_KEY = "addressLine1";
    private static final String ADDRESS_LINE_TWO_KEY = "addressLine2";
    private static final String CITY_KEY = "city";
    private static final String STATE_KEY = "state";
    private static final String ZIP_KEY = "zip";

    public static ProviderInfo fromJSON(JSONObject object) {
        // The first ProviderAddress argument is not read from the JSON; it is always an empty
        // string here.
        ProviderAddress address = new ProviderAddress(
                "",
                JSH.getString(object, ADDRESS_LINE_ONE_KEY),
                JSH.getString(object, ADDRESS_LINE_TWO_KEY),
                JSH.getString(object, CITY_KEY),
                JSH.getString(object, STATE_KEY),
                JSH.getString(object, ZIP_KEY));

        // The arguments must stay in the ProviderInfo constructor's order; the fourth is a fixed
        // false and is not taken from the JSON.
        return new ProviderInfo(
                JSH.getString(object, FULL_NAME_KEY),
                JSH.getString(object, SPECIALTY_KEY),
                JSH.getString(object, PROVIDER_ID_KEY),
                false,
                address,
                JSH.getString(object, PHONE_KEY)
        );
    }
}
