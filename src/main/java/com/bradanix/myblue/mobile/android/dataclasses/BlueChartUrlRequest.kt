/*
 * Gson request body that nests an AuthenticationToken under the JSON key
 * blueChartSSODetailsRequest.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class BlueChartUrlRequest (
    @SerializedName("blueChartSSODetailsRequest")var ssoDetailsRequest: AuthenticationToken
)
