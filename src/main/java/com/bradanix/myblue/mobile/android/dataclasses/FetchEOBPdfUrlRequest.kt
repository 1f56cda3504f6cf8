/*
 * Request envelope that places a Dcn under the fetchEOBPdfUrlRequest JSON key.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class FetchEOBPdfUrlRequest(
    @SerializedName("fetchEOBPdfUrlRequest")
    var fetchEOBPdfUrlRequest:Dcn
)
