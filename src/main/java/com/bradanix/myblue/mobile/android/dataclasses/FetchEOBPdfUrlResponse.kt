/*
 * Response envelope whose JSON response key is read into a PdfUrl object.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class FetchEOBPdfUrlResponse (@SerializedName("response")
                                   var response:PdfUrl)
