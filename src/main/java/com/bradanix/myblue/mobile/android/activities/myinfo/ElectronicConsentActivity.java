/*
 * Shows an electronic-communications consent document in a WebView. While the screen is created,
 * an asynchronous Retrofit call fetches the app's static links. The callback stores the URL of the
 * entry displayed as "Electronic Communications" in eConsentURL. Tapping the underlined link reads
 * that field, sets up the WebView and loads the document through an embedded viewer URL. Until the
 * call has stored a URL, taps are ignored. Pressing back always ends the screen with RESULT_OK.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.dataclasses.StaticLinks;
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElectronicConsentActivity extends BaseActivity {
    TextView e_comm_link;
    /**
     * Set only from the static-links callback. It stays null if the request fails, the body cannot
     * be parsed, or no entry has a matching display name.
     */
    private String eConsentURL;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        TITLE = R.string.e_consent;
        setContentView(R.layout.layout_electronic_communication);
        // init must run before the link is underlined and given its listener below, because both
        // use e_comm_link.
        init();

        // The links come from the CMS base URL with "app/" appended. The call is asynchronous, so
        // onCreate carries on while it is in flight.
        Call<StaticLinks> staticLinksCall = ServiceBuilder.getRestClient(Globals.DOTCMS_BASE_URL + "app/").getStaticLinks();

        staticLinksCall.enqueue(new Callback<StaticLinks>() {
            @Override
            public void onResponse(@Nullable Call<StaticLinks> call, @NonNull Response<StaticLinks> response) {
                // Any loading indicator is cleared whether or not the body holds a usable link.
                NotifyHelper.hideLoading();
                StaticLinks staticLinks = response.body();
                // The typed body is turned back into JSON and read as a JSONObject, so the "links"
                // array can be walked by key name. A null body becomes the text "null", and the
                // JSONObject constructor rejects it with a JSONException, which is caught below.
                String json = new Gson().toJson(staticLinks);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray linkJsonArray = jsonObject.getJSONArray("links");
                    // The loop never breaks, so if several entries match, the last one wins. An
                    // entry with no "display" or "url" key throws and ends the scan, keeping
                    // whatever match was found before it.
                    for (int i = 0; i < linkJsonArray.length(); ++i) {
                        String url;
                        if (linkJsonArray.getJSONObject(i).getString("display").equals("Electronic Communications")) {
                            url = linkJsonArray.getJSONObject(i).getString("url");
                            eConsentURL = url;
                        }
                    }
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onFailure(@Nullable Call<StaticLinks> call, @NonNull Throwable t) {
                NotifyHelper.hideLoading();
            }
        });

        // A span from 0 to the text's length underlines the whole label. The label keeps its
        // layout text, which is now wrapped in the span.
        underlineText(e_comm_link, e_comm_link.getText().toString());
        ecommClickListener();
    }


    public void init() {
        e_comm_link = (TextView) findViewById(R.id.e_comm_link);
    }

    /**
     * Replaces the TextView's text with a SpannableString that carries one UnderlineSpan over
     * every character.
     */
    private void underlineText(TextView component, String value) {
        SpannableString text = new SpannableString(value);
        text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        component.setText(text);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void ecommClickListener() {
        e_comm_link.setOnClickListener(v -> {
            // A tap that comes before the static-links callback has stored a URL does nothing.
            if (eConsentURL == null) {
                return;
            }
            final String fileUrl = eConsentURL;
            // The document URL is added unencoded as the url query parameter of the Google Drive
            // embedded viewer. The viewer then renders the file inside the page.
            final String googleDoc = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + fileUrl;
            //open web view
            final WebView mWebView = (WebView) findViewById(R.id.webView);
            mWebView.setVisibility(View.VISIBLE);
            mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            // API 19 and above get a hardware layer. Older versions get a software layer.
            if (Build.VERSION.SDK_INT >= 19) {
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Same guard as the loading flow elsewhere: no loading dialog on an activity
                    // that is finishing.
                    if (!isFinishing()) {
                        NotifyHelper.showLoading(ElectronicConsentActivity.this, R.string.redesign_loading);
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
                    // Called by the WebView when the page's certificate fails validation. The
                    // dialog text depends on the primary error.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElectronicConsentActivity.this);
                    builder.setTitle("SSL Certificate Error");
                    String message = "";
                    // Each of the four known primary errors gets its own sentence. Any other code
                    // gets the generic default.
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_EXPIRED:
                            message = "The certificate has expired.";
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message = "The certificate Hostname mismatch.";
                            break;
                        case SslError.SSL_UNTRUSTED:
                            message = "The certificate authority is not trusted.";
                            break;
                        case SslError.SSL_NOTYETVALID:
                            message = "The certificate is not yet valid.";
                            break;
                        default:
                            message = "SSL Certificate error.";
                    }
                    // The question is added after every message. For example, an expired
                    // certificate gives "The certificate has expired. Do you want to continue
                    // anyway?"
                    message += " Do you want to continue anyway?";

                    builder.setMessage(message);
                    builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
                    builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });

            WebSettings webSettings = mWebView.getSettings();
            // to  support zooming
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            mWebView.loadUrl(googleDoc);
        });
    }

    @Override
    public void onBackPressed() {
        sendDataBack();
    }

    public void sendDataBack() {
        // An empty Intent goes back as the result. The caller learns only RESULT_OK, with no
        // extras.
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
