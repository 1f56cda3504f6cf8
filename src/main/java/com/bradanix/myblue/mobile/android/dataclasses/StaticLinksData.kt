/*
 * Holds one static link that Gson parses from the JSON keys display, url and disclaimer, all as
 * strings.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class StaticLinksData(

    @SerializedName("display")
    var display: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("disclaimer")
    var disclaimer: String

)
