package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * One SSO session cookie from BlueChartInformation, set on the WebView as "name=value".
 */
data class Cookie(
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: String
)
