package com.bradanix.myblue.mobile.android.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradanix.myblue.mobile.android.R;

/**
 * Shows WEB_URL in a WebView under the shared toolbar. PAGE_TITLE is a string resource id; without
 * it the app name is shown. It uses the toolbar-and-WebView layout of the BlueChart screen.
 */
public class WebViewActivity extends BaseActivity {

    public static final String WEB_URL = "WEB_URL";
    public static final String PAGE_TITLE = "PAGE_TITLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TITLE = getIntent().getIntExtra(PAGE_TITLE, R.string.app_name);
        setContentView(R.layout.activity_my_chart_web_view);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(WEB_URL));
    }
}
