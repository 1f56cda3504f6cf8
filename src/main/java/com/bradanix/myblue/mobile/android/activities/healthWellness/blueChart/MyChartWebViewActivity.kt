/*
 * Opens a single sign-on web session for the BlueChart screen inside a WebView. onCreate sets up
 * the toolbar and calls displayChart, which sends the stored access token to the service and waits
 * asynchronously for a BlueChartResponse. With a body, the returned cookies are put into the
 * shared CookieManager for the returned URL, and then that URL is loaded; without a body, or on
 * failure, the activity finishes. The back button steps through the WebView's history before it
 * leaves the screen.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.blueChart

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradanix.myblue.mobile.android.R
import com.bradanix.myblue.mobile.android.databinding.ActivityMyChartWebViewBinding
import com.bradanix.myblue.mobile.android.dataclasses.AuthenticationToken
import com.bradanix.myblue.mobile.android.dataclasses.BlueChartResponse
import com.bradanix.myblue.mobile.android.dataclasses.BlueChartUrlRequest
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder
import com.bradanix.myblue.mobile.android.utility.MyBlueSharedPreferencesStorage
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyChartWebViewActivity : AppCompatActivity() {
    private lateinit var binder: ActivityMyChartWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binder = ActivityMyChartWebViewBinding.inflate(this.layoutInflater)
        setContentView(this.binder.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        this.findViewById<ImageView>(R.id.backArrow).setOnClickListener {
            onBackPressed()
        }
        this.findViewById<TextView>(R.id.screenToolbarTitle).setText(R.string.blue_chart_black)

        displayChart()
    }

    private fun displayChart(){
        NotifyHelper.showLoading(this)
        // The access token saved in shared preferences is the only value sent; the response
        // supplies both the page URL and the session cookies.
        val request = BlueChartUrlRequest(
            AuthenticationToken(MyBlueSharedPreferencesStorage.getAccessToken(this))
        )
        ServiceBuilder.getRestClient().fetchBlueChartSSODetails(request).enqueue(object :
            Callback<BlueChartResponse> {
            override fun onResponse(
                call: Call<BlueChartResponse>,
                response: Response<BlueChartResponse>
            ) {
                // Hiding the indicator before the body check clears it on both branches; page
                // loads later show their own indicator through the WebViewClient.
                NotifyHelper.hideLoading()
                val blueChartResponse = response.body()
                if (blueChartResponse == null) {
                    // A response without a body closes the screen, as does a failed request in
                    // onFailure.
                    finish()
                }
                else{
                    // Cookies are set before loadWebPage so that the first request to the URL can
                    // carry them.
                    setCookies(blueChartResponse)
                    loadWebPage(blueChartResponse)
                }
            }

            override fun onFailure(call: Call<BlueChartResponse>, t: Throwable) {
                NotifyHelper.hideLoading()
                finish()
            }
        })
    }

    // Hands the SSO session cookies from the service to the WebView
    private fun setCookies(blueChartResponse: BlueChartResponse) {
        val cookieManager = CookieManager.getInstance()
        // Every cookie is registered against this one URL, the same one loadWebPage opens, and
        // each is written as a bare name=value pair.
        val url = blueChartResponse.blueChartInformation.url

        blueChartResponse.blueChartInformation.cookies.forEach {
            cookieManager.setCookie(url, "${it.name}=${it.value}")
        }
    }

    private fun loadWebPage(blueChartResponse: BlueChartResponse){
        binder.webView.loadUrl(blueChartResponse.blueChartInformation.url)
        binder.webView.settings.javaScriptEnabled = true

        // The client shows the loading indicator when each page starts and hides it when it
        // finishes, which covers links followed inside the WebView.
        binder.webView.webViewClient = object: WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // isFinishing skips the indicator once the activity is closing, for example when
                // back leaves the screen while a page is still starting.
                if (!isFinishing){
                    NotifyHelper.showLoading(this@MyChartWebViewActivity,R.string.redesign_loading)
                    super.onPageStarted(view, url, favicon)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                NotifyHelper.hideLoading()
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onBackPressed() {
        // For example, after following two links inside the page, two back presses return to the
        // first page and a third closes the activity.
        if (binder.webView.canGoBack()){
            binder.webView.goBack()
        }
        else{
            super.onBackPressed()
        }
    }
}
