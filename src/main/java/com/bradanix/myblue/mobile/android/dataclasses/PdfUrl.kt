package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold the service response
 */
data class PdfUrl(

    @SerializedName("pdfUrl")
    var pdfUrl: String = ""
)
