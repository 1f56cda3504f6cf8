/*
 * Sends a member activity event to the server, tagged with the member details saved on the device.
 * The request is built only after stored member info exists, and the call runs in the background
 * with its result ignored.
 */
package com.bradanix.myblue.mobile.android.utility

import android.content.Context
import com.bradanix.myblue.mobile.android.dataclasses.AuditMemberActivityRequest
import com.bradanix.myblue.mobile.android.dataclasses.AuditResult
import com.bradanix.myblue.mobile.android.dataclasses.MemberActivityTracking
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyBlueActivityTracking {

    companion object {
        const val VIRTUAL_ID = "VirtualIdCard"
        @JvmStatic fun track(activity: String, context: Context) {
            // An empty stored user name means no member details have been saved. In that case
            // nothing is sent.
            if (MyBlueSharedPreferencesStorage.getStoredUserName(context).isEmpty()) { return }

            val memberActivity = AuditMemberActivityRequest(
                activity,
                MyBlueSharedPreferencesStorage.getStoredUserName(context),
                MyBlueSharedPreferencesStorage.getStoredSubId(context),
                prefix = MyBlueSharedPreferencesStorage.getStoredPrefix(context),
                memberType = MyBlueSharedPreferencesStorage.getStoredMemberType(context)
            )
            val memberActivityRequest = MemberActivityTracking(memberActivity)
            // The call goes out without authentication. enqueue returns at once, and both
            // callbacks ignore the outcome, so a failed report is dropped without retry.
            ServiceBuilder.getRestClient(isAuthRequired = false).trackMemberActivity(memberActivityRequest).enqueue(object : Callback<AuditResult> {
                override fun onFailure(call: Call<AuditResult>, t: Throwable) {
                    // no action needed
                }

                override fun onResponse(call: Call<AuditResult>, response: Response<AuditResult>) {
                    // no action needed
                }
            })
        }
    }
}
