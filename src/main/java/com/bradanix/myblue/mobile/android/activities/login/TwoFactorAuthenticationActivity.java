/*
 * Loads the URL passed in the starting Intent in a WebView with JavaScript and DOM storage on, and
 * lets the page report back through a JavaScript bridge registered as "MobileFunction". Navigation
 * stays inside the WebView only for links with the same scheme, host and port as the first page
 * and no "/privacy" or "/sms" in them; all other links open in the external browser. When the page
 * calls success, the activity sets RESULT_OK and closes. When it calls fail, the activity closes
 * ten seconds later without setting a result.
 */
package com.bradanix.myblue.mobile.android.activities.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.utility.MyBlueSharedPreferencesStorage;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

public class TwoFactorAuthenticationActivity extends BaseActivity {

    /**
     * Assigned in init, which onCreate calls before any use.
     */
    WebView webView;
    /**
     * Intent extra key under which the caller passes the first page's URL.
     */
    static String URL = "URL";
    static int REQUEST_CODE = 1231;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.app_name;
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.activity_two_factor_authentication);
        } else {
            setContentView(R.layout.activity_two_factor_authentication_old);
        }
        // Must run before loadUrl because it assigns webView.
        init();
        Intent intent = getIntent();
        String url = intent.getStringExtra(URL);
        // Kept as the origin that every later link is compared against in
        // shouldOverrideUrlLoading.
        final String startUrl = url;
        webView.loadUrl(url);
        JavaScriptInterface mWebAppInterface = new JavaScriptInterface(this);
        // Page scripts reach the JavaScriptInterface methods through this name, for example
        // MobileFunction.success(token).
        webView.addJavascriptInterface(mWebAppInterface, "MobileFunction");

        webView.setWebViewClient(new WebViewClient() {
            // Skips the loading dialog while the activity is closing, for example after the bridge
            // has called finish.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!isFinishing()) {
                    NotifyHelper.showLoading(TwoFactorAuthenticationActivity.this, R.string.redesign_loading);
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                NotifyHelper.hideLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Pages with certificate errors are never loaded
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links containing "/privacy" or "/sms", in any letter case, open in the external
                // browser and the WebView stays where it is. Links to another origin than the
                // first page also open in the external browser; the rest load inline.
                if (url.toLowerCase().contains("/privacy")
                        || url.toLowerCase().contains("/sms")) {
                    GlobalMethods.openURLInBrowser(url, TwoFactorAuthenticationActivity.this);
                    return true;
                }
                // The port must match exactly: a start URL with no port gives -1 and a link naming
                // port 443 on the same host gives 443, so that link opens externally.
                if (!sameOrigin(startUrl, url)) {
                    GlobalMethods.openURLInBrowser(url, TwoFactorAuthenticationActivity.this);
                    return true;
                }
                // The default returns false, so the WebView loads the link itself.
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }


    private void init() {
        webView = findViewById(R.id.webView);
    }

    /**
     * Null on either side gives false. Scheme and host are compared ignoring case and the port
     * must be equal. A relative link has a null scheme, which equalsIgnoreCase rejects, so it
     * counts as another origin.
     */
    private static boolean sameOrigin(String first, String other) {
        if (first == null || other == null) {
            return false;
        }
        Uri a = Uri.parse(first);
        Uri b = Uri.parse(other);
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }


    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public static class JavaScriptInterface {
        /**
         * Expected to be the hosting Activity, since fail and success cast it.
         */
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        public JavaScriptInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void fail() {
            // Posts to the main looper because the bridge runs off the UI thread, and waits 10 ×
            // 1000 = 10,000 ms before closing.
            Handler handler = new Handler(Looper.getMainLooper()); // ui thread handler
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((Activity) mContext).finish();
                }
            }, 10 * 1000);
        }

        @JavascriptInterface
        public void authToken(String message) {
            Log.d("AUTH_TOKEN", "received");
            // Saves the page's string as the access token and logs only that one arrived.
            MyBlueSharedPreferencesStorage.saveAccessToken(mContext, message);
        }

        @JavascriptInterface
        public void success(String message) {
            Log.d("BYPASS_TOKEN", "received");
            // Empty text and the string "undefined" are not stored, but success still follows; a
            // null message throws on isEmpty.
            if (!message.isEmpty() && !message.equalsIgnoreCase("undefined")) {
                GlobalMethods.storeTwoFactorAuthenticationToken(message, mContext);
            }
            success();
        }

        /**
         * Returns RESULT_OK with an empty Intent and closes the activity.
         */
        @JavascriptInterface
        public void success() {
            Log.d("SUCCESS", "SUCCESS");
            Intent returnIntent = new Intent();
            ((Activity) mContext).setResult(Activity.RESULT_OK, returnIntent);
            ((Activity) mContext).finish();
        }
    }
}
