/*
 * Shows an online screening page inside a WebView. The page address is built from the current
 * session token and loaded as the activity is created. A WebViewClient shows a loading indicator
 * while each page starts and hides it when the page finishes.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

public class CovidScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // TITLE is set before setContentView so the base activity has the screen title when the
        // layout is inflated.
        TITLE = R.string.covid_screener;
        setContentView(R.layout.activity_covid_screen);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The session token goes straight into the path, so each session gets its own address,
        // followed by a fixed trailing segment.
        webView.loadUrl(Globals.COVID_SCREENER + BRADANIXRestClient.getSessionToken() + "/B588466D-70C9-4C33-9EFB-89712E169BF6");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The guard stops a loading dialog from opening on an activity that is already
                // closing.
                if (!isFinishing()) {
                    NotifyHelper.showLoading(CovidScreenActivity.this, R.string.redesign_loading);
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This hides the indicator on every finish, even when onPageStarted skipped
                // showing it.
                NotifyHelper.hideLoading();
                super.onPageFinished(view, url);
            }

        });
    }
}
