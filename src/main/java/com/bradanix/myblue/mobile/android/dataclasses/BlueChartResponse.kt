/*
 * Gson wrapper reading the BlueChartInformation under JSON key response into blueChartInformation.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class BlueChartResponse(
    @SerializedName("response") var blueChartInformation: BlueChartInformation
)
