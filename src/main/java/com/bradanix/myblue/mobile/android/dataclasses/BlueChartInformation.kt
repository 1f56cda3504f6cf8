/*
 * Gson model for the domain and cookies fields; the JSON key blueChartUrl is mapped onto the
 * property url.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class BlueChartInformation(
    @SerializedName("blueChartUrl") var url: String,
    @SerializedName("domain") var domain: String,
    @SerializedName("cookies") var cookies: List<Cookie>
)
