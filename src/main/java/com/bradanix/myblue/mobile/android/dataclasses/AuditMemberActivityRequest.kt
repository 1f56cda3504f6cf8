/*
 * Gson request body carrying a member activity with user, subscriber, prefix and member type
 * identifiers. memberNumber falls back to Globals.INDEX, which is read each time an instance is
 * built.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.bradanix.myblue.mobile.android.Globals
import com.google.gson.annotations.SerializedName

data class AuditMemberActivityRequest(
    @SerializedName("memberActivity") var memberActivity: String,
    @SerializedName("userId") var userId: String,
    @SerializedName("subscriberId") var subscriberId: String,
    @SerializedName("memberNumber") var memberNumber: String = Globals.INDEX,
    @SerializedName("prefix") var prefix: String,
    @SerializedName("memberType") var memberType: String
)
