/*
 * Shows an explanation-of-benefits page in a WebView, loading the URL passed under the "EOBURL"
 * extra. For an https URL it first appends the session token and an apikey parameter as query
 * arguments. A WebViewClient shows a loading indicator while pages load and cancels any load whose
 * certificate fails, telling the user why in a dialog. Two image buttons both send the page
 * currently shown to the system print service as an A4 job.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

public class VirtualEOB extends BaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        TITLE = R.string.explanation_of_benefits;
        setContentView(R.layout.activity_virtual_eob);

        Bundle bundle = getIntent().getExtras();
        // Stays null when the activity was started without extras.
        String url = null;
        if (bundle != null)
        {
            url = bundle.getString("EOBURL");
        }

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);

        ImageView printButton = (ImageView) findViewById(R.id.printButton);
        ImageView printButton1 = (ImageView) findViewById(R.id.printButton1);

        if (url != null && "https".equalsIgnoreCase(Uri.parse(url).getScheme()))
        {
            url = url + "&sessionToken=" + BRADANIXRestClient.getSessionToken() + "&apikey=YOUR_API_KEY";
        }

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Hardware layers from KitKat on, software rendering on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE , null);
        else
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE , null);

        // No cache, so each visit fetches the page again rather than showing an earlier copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets the page run its scripts and, below, use DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // Skips the loading indicator once the activity is closing, so no dialog is
                // attached to a screen that is going away.
                if (!isFinishing())
                {
                    NotifyHelper.showLoading(VirtualEOB.this, R.string.redesign_loading);
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Hides the indicator unconditionally, so a page that finishes after a skipped
                // start still leaves nothing showing.
                NotifyHelper.hideLoading();
                super.onPageFinished(view, url);
            }

            @Override public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error)
            {
                // Never load a page whose certificate failed validation
                handler.cancel();

                final AlertDialog.Builder builder = new AlertDialog.Builder(VirtualEOB.this);
                String message = "SSL Certificate error.";
                switch (error.getPrimaryError())
                {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);

                // The dialog only informs: its single button just dismisses it, and the cancelled
                // page stays unloaded.
                builder.setNegativeButton("cancel", null);
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Both buttons get the same print behaviour.
        printListener(printButton, webView);
        printListener1(printButton1, webView);

        // Loaded last so the client set above already handles the first page's start, finish and
        // certificate events.
        webView.loadUrl(url);
    }

    // Prints the page when the button is clicked
    private void printListener(ImageView v, WebView view)
    {
        // The lambda keeps the WebView itself, so it prints whatever page is shown at click time
        // rather than at setup.
        v.setOnClickListener(l -> printPage(view)
        );
    }
    // Prints the page when the button is clicked
    private void printListener1(ImageView v, WebView view)
    {
        v.setOnClickListener(l -> printPage(view)
        );
    }

    private void printPage(WebView view)
    {
        // Below Android M a tap on either print button does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Get a PrintManager instance
            PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);

            // Get a print adapter instance
            PrintDocumentAdapter printAdapter = view.createPrintDocumentAdapter();
            // Create a print job with name and adapter instance
            String jobName = getString(R.string.app_name) + " Document";

            // Only the media size is fixed, to A4; other print attributes are left to the print
            // dialog.
            PrintAttributes.Builder builder = new PrintAttributes.Builder();

            builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);

            printManager.print(jobName, printAdapter, builder.build());
        }
    }
}
