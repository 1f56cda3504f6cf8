package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * Access token saved after two-factor login, sent inside BlueChartUrlRequest.
 */
data class AuthenticationToken(
    @SerializedName("accessToken") var accessToken: String
)
