/*
 * Holds one banner entry that Gson parses from JSON. It has four boolean flags, plus display text
 * and a URL, each read from the key named in its annotation.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class MobilebannersData(

    @SerializedName("display")
    var display: Boolean,
    @SerializedName("visibleForAll")
    var visibleForAll: Boolean,
    @SerializedName("isSHP")
    var isSHP: Boolean,
    @SerializedName("isEmployee")
    var isEmployee: Boolean,
    @SerializedName("eComm")
    var eComm: Boolean,
    @SerializedName("text")
    var text: String,
    @SerializedName("url")
    var url: String

)
