/*
 * Holds a single dcn string, which FetchEOBPdfUrlRequest nests as its body.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class Dcn(
    @SerializedName("dcn")
    var dcn: String
)
