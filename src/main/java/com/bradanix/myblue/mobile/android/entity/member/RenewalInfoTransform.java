/*
 * Builds a RenewalInfo from a JSON object by reading its three renewal keys through JSH.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.entity.JSH;

import org.json.JSONObject;

public class RenewalInfoTransform {
    private static final String RENEWAL_RATE_DATA = "renewalRate";
    private static final String RENEWAL_CURRENT_RATE = "currentRate";
    private static final String RENEWAL_EFFECTIVE_DATE = "renewalEffectiveDate";

    /**
     * If any key yields an empty string, the RenewalInfo constructor sets all three fields to
     * null.
     */
    public static RenewalInfo fromJSON(JSONObject object) {
        return new RenewalInfo(JSH.getString(object, RENEWAL_RATE_DATA),
                JSH.getString(object, RENEWAL_CURRENT_RATE),
                JSH.getString(object, RENEWAL_EFFECTIVE_DATE));
    }
}
