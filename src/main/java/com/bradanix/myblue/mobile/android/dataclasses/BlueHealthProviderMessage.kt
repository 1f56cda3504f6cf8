/*
 * Gson-mapped provider message made of a display flag (false by default) and its text.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class BlueHealthProviderMessage(
    @SerializedName("display")
    var display: Boolean = false,

    @SerializedName("displayText")
    var displayText: String)
