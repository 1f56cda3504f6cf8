/*
 * Lets the member edit the email address on the stored subscriber record. onCreate fills the field
 * from the subscriber held by BRADANIXRestClient. The button handler trims the input and leaves at
 * once if nothing changed. Otherwise it validates the address, writes it onto the subscriber and
 * sends the whole subscriber through updateSubscriber. On success the updated object is stored
 * back in BRADANIXRestClient.subscriber, and the screen closes with RESULT_OK.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UpdateEmailActivity extends BaseActivity {
    TextView updateEmailButton;
    TextView errorEmail;
    EditText editTextUpdateEmail;

    private boolean hasTwoFactorAuthenticationPreferredMethod;
    static String HAS_TFA = "HAS_TFA";

    /**
     * The record being edited. Its email is changed in place before the update request is sent.
     */
    BlueSubscriber subscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TITLE = R.string.myinfo_update;

        // Each branch picks a different layout, and both must supply the view ids that init looks
        // up.
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_update_email);
        } else {
            setContentView(R.layout.layout_update_email_old);
        }

        init();

        // The flag comes from the launching Intent under the HAS_TFA key and defaults to false
        // when the extra is absent.
        this.hasTwoFactorAuthenticationPreferredMethod = getIntent().getBooleanExtra(HAS_TFA, false);

        subscriber = BRADANIXRestClient.getBlueSubscriber();
        editTextUpdateEmail.setText(subscriber.getEmailAddress());
        // Puts the cursor after the last character of the prefilled address.
        editTextUpdateEmail.setSelection(editTextUpdateEmail.getText().length());
    }

    public void init(){
        editTextUpdateEmail = (EditText) findViewById(R.id.editTextUpdateEmail);
        errorEmail = (TextView) findViewById(R.id.errorEmail);
        updateEmailButton = (TextView)findViewById(R.id.buttonUpdateEmail);
    }

    /**
     * Called from the layout's button click. The trimmed text is what gets compared, validated and
     * saved.
     */
    public void updateEmailButtonClick(View v) {
        String inputEmail = editTextUpdateEmail.getText().toString().trim();

        if (inputEmail.equals(subscriber.getEmailAddress())){
            onBackPressed();
            return;
        }

        boolean valid = validEmailAddress(inputEmail);
        // An invalid address sends nothing. The field keeps the error styling set by
        // validEmailAddress.
        if (valid) {
            subscriber.setEmailAddress(inputEmail);
            updateSubscriberInformation();
        }
    }


    /**
     * A true result from ErrorCheck.checkEmail is treated as an error: it marks the field with the
     * error background and shows errorEmail. Otherwise it restores the normal background and hides
     * the message.
     */
    public boolean validEmailAddress(String inputEmail) {
        boolean valid = true;

        if (ErrorCheck.checkEmail(inputEmail)) {
            editTextUpdateEmail.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorEmail.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            editTextUpdateEmail.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorEmail.setVisibility(View.GONE);
        }

        return valid;
    }


    public void updateSubscriberInformation() {
        NotifyHelper.showLoading(this, R.string.redesign_updating);
        // The callback is tied to this activity through RestAPICallback(this). The response object
        // is expected to be a Boolean.
        BRADANIXRestClient.updateSubscriber(subscriber, new RestAPICallback(this) {
            @Override
            public void result(Object obj) {
                boolean result = (Boolean) obj;
                // A false result keeps the user on the screen with a generic error toast and
                // removes the loading indicator.
                if (result) {
                    UpdateEmailActivity.this.sendDataToPreviousScreen();
                } else {
                    NotifyHelper.toast(getActivity(), R.string.myInfoUpdateUnknownError);
                    NotifyHelper.hideLoading();
                }
            }

            @Override
            public void failed(int code, String msg) {
                // The base failure handling runs first, then the loading indicator is removed.
                super.failed(code, msg);
                NotifyHelper.hideLoading();
            }
        });
    }

    private void sendDataToPreviousScreen() {
        // The updated subscriber goes into the shared static field, so later reads through
        // BRADANIXRestClient see the new address.
        BRADANIXRestClient.subscriber = subscriber;
        NotifyHelper.toast(this, R.string.successfully_updated_info);
        sendDataBack();
    }

    private void callTFAContactUpdateService() {
        NotifyHelper.showLoading(this);
        BRADANIXRestClient.updateContactInfo(getRequestDataStream(), new RestAPICallback(this) {
            @Override
            public void result(Object obj) {
                if (((String)obj).equalsIgnoreCase("success")) {
                    NotifyHelper.hideLoading();
                    UpdateEmailActivity.this.sendDataToPreviousScreen();
                }
            }

            @Override
            public void failed(int errorCode, String response) {
                super.failed(errorCode, response);
                NotifyHelper.hideLoading();
            }
        });
    }

    private List<NameValuePair> getRequestDataStream() {
        BlueSubscriber blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
        List<NameValuePair> dataStream = new ArrayList<>();
        dataStream.add(new BasicNameValuePair("subscriberId", blueSubscriber.getSubscriberId()));
        dataStream.add(new BasicNameValuePair("memberNumber", "00"));
        dataStream.add(new BasicNameValuePair("contactType", "E"));
        dataStream.add(new BasicNameValuePair("contactValue", subscriber.getEmailAddress()));
        return dataStream;
    }


    @Override
    public void onBackPressed() {
        sendDataBack();
    }

    public void sendDataBack() {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK,resultIntent);
        finish();
    }
}
