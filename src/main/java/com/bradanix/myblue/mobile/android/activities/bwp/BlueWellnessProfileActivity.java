/*
 * Shows the wellness profile web page in a WebView opened with the session token from
 * BRADANIXRestClient appended to a configured URL, with a loading indicator while each page loads
 * and a dialog for certificate errors. Navigation inside the page is blocked except for a link to
 * the member home path, which closes the activity. The class also carries a native questionnaire:
 * init binds eight CustomRadioButton rows, setData restores earlier answers from the server, and
 * submitForm validates the rows, serializes them with the same JSON keys setData reads and posts
 * them. The back action and the logout menu item both log the member out.
 */
package com.bradanix.myblue.mobile.android.activities.bwp;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NavigationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlueWellnessProfileActivity extends AppCompatActivity {

    /**
     * Bound by init; setData, isResponseValid, displayErrorMessage and getUserResponse all
     * dereference these, so init has to run before any of them.
     */
    TextView title, subTitle;
    CustomRadioButton bp, cholesterol, glucose, asthma, other, pregnancy, tobacco, provider;

    /**
     * Status value that submitForm compares with the server's response.status to decide whether
     * the profile was accepted.
     */
    private final String SUCCESS = "success";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either layout chosen by the OVER_35_SDK flag must contain R.id.webView, because the
        // lookup below uses it without a null check.
        if(Globals.OVER_35_SDK)
            setContentView(R.layout.activity_bwp);
        else
            setContentView(R.layout.activity_bwp_old);
        setTitle(R.string.bwp);

        WebView webView = findViewById(R.id.webView);

        webView.getSettings().setBuiltInZoomControls(true); // Enable zooming
        webView.getSettings().setSupportZoom(true);         // Enable zoom support

        // A colour of 0 is fully transparent ARGB, so the layout behind the WebView shows until
        // the page paints.
        webView.setBackgroundColor(0);
        // The token is concatenated straight onto the URL string, so the BLUE_WELLNESS_PROFILE
        // constant must end exactly where the token is to be placed.
        webView.loadUrl(Globals.BLUE_WELLNESS_PROFILE + BRADANIXRestClient.getSessionToken());

        webView.getSettings().setJavaScriptEnabled(true);
        // An HTTPS page may not pull in HTTP subresources, and LOAD_NO_CACHE makes every load come
        // from the network instead of a stored copy.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Gives the page's scripts localStorage and sessionStorage, which stay off in a WebView
        // unless enabled here.
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            // Returning true cancels the WebView's own navigation, so every link is ignored except
            // one whose URL contains the home path; for that one the activity finishes and false
            // lets the load go on in the closing WebView.
            @Override
            public boolean shouldOverrideUrlLoading (WebView view, String url) {
                if (url.contains("/MemberLandWeb/myBlueHome.do")) {
                    finish();
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Skipped once finish() has been called, for instance by the home-path branch
                // above, so no loading indicator is put over a closing activity.
                if (!isFinishing()) {
                    NotifyHelper.showLoading(BlueWellnessProfileActivity.this, R.string.redesign_loading);
                    super.onPageStarted(view, url, favicon);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden on every finished page, whether or not onPageStarted showed the indicator
                // for it.
                NotifyHelper.hideLoading();

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                Log.d("TEST", "onReceivedSslError");
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(BlueWellnessProfileActivity.this);

                // The generic text stays for any primary error not listed below, such as
                // SSL_INVALID or SSL_DATE_INVALID.
                String message = "SSL Certificate error.";
                switch (error.getPrimaryError()) {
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
                // For SSL_EXPIRED the dialog reads "The certificate has expired. Do you want to
                // continue anyway?".
                message += " Do you want to continue anyway?";

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do not load pages with SSL certificate errors
                        handler.cancel();
                    }
                });

                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }

        });

    }

    /**
     * Looks the question rows up in the current content view; an ID missing from that layout
     * leaves its field null.
     */
    private void init() {
        title = findViewById(R.id.title);
        subTitle = findViewById(R.id.subTitle);
        bp = findViewById(R.id.bp);
        cholesterol = findViewById(R.id.cholesterol);
        glucose = findViewById(R.id.glucose);
        asthma = findViewById(R.id.asthma);
        other = findViewById(R.id.other);
        pregnancy = findViewById(R.id.pregnancy);
        tobacco = findViewById(R.id.tobacco);
        provider = findViewById(R.id.provider);
    }

    /**
     * Shows the loading indicator, fetches the earlier answers and hands the JSON to setData; the
     * indicator is hidden on both paths, on failure after the base callback's own handling.
     */
    private void prepopulatePreviousResponse() {
        NotifyHelper.showLoading(this);
        BRADANIXRestClient.getBlueWellnessProfileResponse(new RestAPICallback(this) {
            @Override
            public void result(Object data) {
                setData((JSONObject) data);
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int errorResId, String errorMessage) {
                super.failed(errorResId, errorMessage);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * With noPreviousResponses true only the welcome texts change and every row stays unanswered.
     * Otherwise each row receives its member list before setChecked, because checking yes fires
     * the row's listener, which builds the member checklist and ticks members by reading that
     * list; in the reverse order no member would start ticked.
     */
    private void setData(JSONObject data) {
        JSONObject questionnaire = JSH.getJSONObject(data, "bwpQuestionnaire");

        if (JSH.getBoolean(data, "noPreviousResponses")) {
            title.setText(R.string.welcome_blue);
            subTitle.setText(R.string.start_wellness_journey);
        } else {
            // previous responses found
            title.setText(R.string.thanks_being_blue);
            subTitle.setText(R.string.continue_wellness_journey);
            JSONObject medications = JSH.getJSONObject(questionnaire, "medications");
            bp.setCheckedMembers(getCheckedMembers(medications, "bloodPressureMembers"));
            bp.setChecked(JSH.getBoolean(medications, "bloodPressure"));
            cholesterol.setCheckedMembers(getCheckedMembers(medications, "cholesterolMembers"));
            cholesterol.setChecked(JSH.getBoolean(medications, "cholesterol"));
            // glucose is stored under the diabetes keys and other under chronicHighRiskConditions,
            // the same mapping getUserResponse writes.
            glucose.setCheckedMembers(getCheckedMembers(medications, "diabetesMembers"));
            glucose.setChecked(JSH.getBoolean(medications, "diabetes"));
            asthma.setCheckedMembers(getCheckedMembers(medications, "asthmaMembers"));
            asthma.setChecked(JSH.getBoolean(medications, "asthma"));
            other.setCheckedMembers(getCheckedMembers(medications, "chronicHighRiskConditionsMembers"));
            other.setChecked(JSH.getBoolean(medications, "chronicHighRiskConditions"));
            // pregnancy and provider carry no member list, so only their yes/no answer is
            // restored.
            pregnancy.setChecked(JSH.getBoolean(questionnaire, "expectingPregnancy"));
            tobacco.setCheckedMembers(getCheckedMembers(questionnaire, "currentTobaccoUsageMembers"));
            tobacco.setChecked(JSH.getBoolean(questionnaire, "currentTobaccoUsage"));
            provider.setChecked(JSH.getBoolean(questionnaire, "havePrimaryCareProvider"));
        }
    }

    /**
     * Copies the JSON array of member index strings into a list in the same order; a three-item
     * array gives three strings and an empty array gives an empty list.
     */
    private ArrayList<String> getCheckedMembers(JSONObject jsonObject, String key) {
        ArrayList<String> list = new ArrayList<>();
        final JSONArray members = JSH.getJSONArray(jsonObject, key);
        for (int i = 0; i < members.length(); i++) {
            list.add(JSH.getString(members, i));
        }
        return list;
    }

    public void submitForm(View view) {
        // Nothing is sent unless every row passes isResponseValid, which has already shown a
        // message for the first row that failed.
        if (isResponseValid()) {
            NotifyHelper.showLoading(this);
            BRADANIXRestClient.submitBlueWellnessProfileResponse(getUserResponse(), new RestAPICallback(this) {

                @Override
                public void result(Object data) {
                    // The status message is toasted whatever the status; only a status equal to
                    // SUCCESS clears the subscriber's show-BWP flag, returns RESULT_OK and closes
                    // the screen, so any other status leaves the form open for another attempt.
                    JSONObject jsonObject = JSH.getJSONObject((JSONObject) data, "response");
                    final String status = JSH.getString(jsonObject, "status");
                    final String statusMessage = JSH.getString(jsonObject, "statusMessage");
                    NotifyHelper.toast(BlueWellnessProfileActivity.this, statusMessage);
                    NotifyHelper.hideLoading();
                    if (status.equals(SUCCESS)) {
                        BRADANIXRestClient.subscriber.setShowBWP(false);
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void failed(int errorResId, String errorMessage) {
                    super.failed(errorResId, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        }
    }

    /**
     * Checks rows in screen order and stops at the first unanswered one, so one message appears
     * per attempt. The five medication rows all report as Question 1 followed by their own title
     * text, and a row that lists members also fails when yes is chosen with no member ticked.
     */
    private boolean isResponseValid() {
        CustomRadioButton[] questions = new CustomRadioButton[]{bp, cholesterol, glucose, asthma, other};
        for (int i = 0; i < questions.length; i++) {
            CustomRadioButton question = questions[i];
            if (!question.isChecked()) {
                displayErrorMessage("Question 1 - " + question.getTitleText());
                return false;
            }
        }
        if (!pregnancy.isChecked()) {
            displayErrorMessage("Question 2");
            return false;
        }
        if (!tobacco.isChecked()) {
            displayErrorMessage("Question 3");
            return false;
        }
        if (!provider.isChecked()) {
            displayErrorMessage("Question 4");
            return false;
        }

        return true;
    }

    /**
     * The bp row serves as the view the message is attached to; "Question 3" yields "Please
     * provide a valid answer for Question 3".
     */
    private void displayErrorMessage(String question) {
        NotifyHelper.snack(bp, "Please provide a valid answer for " + question);
    }

    /**
     * Builds {"bwpQuestionnaire": {...}} with the same keys setData reads, so a submitted answer
     * restores on the next visit. Each row adds its yes/no boolean, and rows with members add the
     * indexes from getSelectedMembers as a JSON array.
     */
    private JSONObject getUserResponse() {
        final JSONObject questionnaire = new JSONObject();
        final JSONObject medications = new JSONObject();

        try {
            medications.put("bloodPressure", bp.getResponse());
            medications.put("bloodPressureMembers", new JSONArray(bp.getSelectedMembers()));
            medications.put("cholesterol", cholesterol.getResponse());
            medications.put("cholesterolMembers", new JSONArray(cholesterol.getSelectedMembers()));
            medications.put("diabetes", glucose.getResponse());
            medications.put("diabetesMembers", new JSONArray(glucose.getSelectedMembers()));
            medications.put("asthma", asthma.getResponse());
            medications.put("asthmaMembers", new JSONArray(asthma.getSelectedMembers()));
            medications.put("chronicHighRiskConditions", other.getResponse());
            medications.put("chronicHighRiskConditionsMembers", new JSONArray(other.getSelectedMembers()));

            questionnaire.put("medications", medications);
            questionnaire.put("expectingPregnancy", pregnancy.getResponse());
            questionnaire.put("currentTobaccoUsage", tobacco.getResponse());
            questionnaire.put("currentTobaccoUsageMembers", new JSONArray(tobacco.getSelectedMembers()));
            questionnaire.put("havePrimaryCareProvider", provider.getResponse());

            JSONObject responseObject = new JSONObject();
            responseObject.put("bwpQuestionnaire", questionnaire);

            return responseObject;
        } catch (JSONException ex) {
            SecurityHelper.INSTANCE.printJSONException(ex);
            return new JSONObject();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bwp, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The logout item goes through onBackPressed, so it and the system back action share one
        // path into NavigationHelper.logout instead of returning to the previous screen.
        if (item.getItemId() == R.id.logout) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NavigationHelper.logout(this);
    }
}
