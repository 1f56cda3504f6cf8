/*
 * Gson model reading the AuditStatus under JSON key auditResult into auditStatus.
 */
package com.bradanix.myblue.mobile.android.dataclasses

import com.google.gson.annotations.SerializedName

data class AuditResult(
    @SerializedName("auditResult") var auditStatus: AuditStatus
)
