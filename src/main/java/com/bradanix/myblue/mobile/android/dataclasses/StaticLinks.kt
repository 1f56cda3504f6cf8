package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Data class to hold the service response
 */
data class StaticLinks(

    @SerializedName("links") var links: ArrayList<StaticLinksData>
)
