/*
 * Gson model holding the single string from the JSON status field.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class AuditStatus(
    @SerializedName("status") var status: String
)
