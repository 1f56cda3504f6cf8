/*
 * Declares Retrofit endpoints, each returning an unexecuted Call that the caller must execute or
 * enqueue, with relative paths resolved against the Retrofit base URL. GET methods fetch JSON
 * files or raw bytes, while POST methods send a request object as the body and put a member number
 * into the path.
 */
package com.bradanix.myblue.mobile.android.retrofit

import com.bradanix.myblue.mobile.android.Globals
import com.bradanix.myblue.mobile.android.dataclasses.AuditResult
import com.bradanix.myblue.mobile.android.dataclasses.BlueChartResponse
import com.bradanix.myblue.mobile.android.dataclasses.BlueChartUrlRequest
import com.bradanix.myblue.mobile.android.dataclasses.BlueHealthClinicProvider
import com.bradanix.myblue.mobile.android.dataclasses.BlueHealthProviderMessage
import com.bradanix.myblue.mobile.android.dataclasses.CallNewBlueChartService
import com.bradanix.myblue.mobile.android.dataclasses.FetchEOBPdfUrlRequest
import com.bradanix.myblue.mobile.android.dataclasses.FetchEOBPdfUrlResponse
import com.bradanix.myblue.mobile.android.dataclasses.MemberActivityTracking
import com.bradanix.myblue.mobile.android.dataclasses.MobileBanners
import com.bradanix.myblue.mobile.android.dataclasses.StaticLinks

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MyBlueRestClient {

    @GET("blue-chart.json")
    fun getBlueChartFunctionalityStatus(): Call<CallNewBlueChartService>

    @POST("authenticate/fetchBlueChartSSODetails")
    fun fetchBlueChartSSODetails(@Body blueChartUrlRequest: BlueChartUrlRequest): Call<BlueChartResponse>

    /**
     * The second argument fills the memberNumber placeholder, and the request object is sent as
     * the body.
     */
    @POST("subscriber/{memberNumber}/fetchEOBPdf")
    fun fetchEOBPdf(@Body fetchEOBPdfUrlRequest: FetchEOBPdfUrlRequest,@Path("memberNumber") index: String): Call<FetchEOBPdfUrlResponse>

    @GET("{pdfUrl}")
    fun getPdfStream(@Path("pdfUrl") url: String): Call<ResponseBody>

    @GET("blue-health-clinic-provider.json")
    fun getProvider(): Call<BlueHealthClinicProvider>

    /**
     * The default for index is read from Globals.INDEX at each call, so callers that omit it send
     * whatever that global holds at that moment.
     */
    @POST("subscriber/{memberNumber}/auditMemberActivity")
    fun trackMemberActivity(
        @Body activityTracking: MemberActivityTracking,
        @Path("memberNumber") index: String = Globals.INDEX
    ): Call<AuditResult>

    @GET("provider-search-info-message.json")
    fun getProviderMessage(): Call<BlueHealthProviderMessage>

    @GET("static-links")
    fun getStaticLinks(): Call<StaticLinks>
  @GET("mobile-banners.json")
    fun getMobileBanners(): Call<MobileBanners>

}
