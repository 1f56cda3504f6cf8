/*
 * Maps the JSON banners array to a mutable ArrayList of MobilebannersData items.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class MobileBanners(
    @SerializedName("banners")
    var banners: ArrayList<MobilebannersData>
)
