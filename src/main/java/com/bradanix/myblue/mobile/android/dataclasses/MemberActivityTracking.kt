/*
 * Envelope that puts an AuditMemberActivityRequest one level down, under the
 * auditMemberActivityRequest JSON key.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class MemberActivityTracking(
    @SerializedName("auditMemberActivityRequest")
    var auditMemberActivityRequest: AuditMemberActivityRequest
)
