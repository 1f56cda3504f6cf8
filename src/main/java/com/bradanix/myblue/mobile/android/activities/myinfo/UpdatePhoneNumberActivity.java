/*
 * Android screen where the subscriber edits home and mobile phone numbers and saves them through
 * the REST client. onCreate inflates one of two layouts depending on an SDK flag, binds the views
 * through init, reads the cached subscriber and prefills both fields with formatted numbers. The
 * update button checks whether anything changed, validates the input, writes the new numbers onto
 * the subscriber object and posts it. A true reply stores the subscriber back on the client and
 * closes the screen. Every path out through back navigation returns RESULT_OK with an empty
 * intent.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UpdatePhoneNumberActivity extends BaseActivity{

    EditText editTextHomePhone;
    EditText editTextMobilePhone;
    TextView errorHome;
    TextView errorMobile;
    TextView buttonUpdatePhone;
    BlueSubscriber subscriber;
    String currentHomePhoneNumber;
    String currentMobilePhoneNumber;
    /**
     * Comes from the launching intent's extra keyed by UpdateEmailActivity.HAS_TFA, and is false
     * when that extra is absent.
     */
    private boolean hasTwoFactorAuthenticationPreferredMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.myinfo_update;
        if(Globals.OVER_35_SDK)
            setContentView(R.layout.layout_update_phone_numbers);
        else
            setContentView(R.layout.layout_update_phone_numbers_old);
        // Must follow setContentView, because findViewById searches the layout that was just
        // inflated.
        init();
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        hasTwoFactorAuthenticationPreferredMethod = getIntent().getBooleanExtra(UpdateEmailActivity.HAS_TFA, false);

        currentHomePhoneNumber = subscriber.getPhoneNumber();
        currentMobilePhoneNumber = subscriber.getMobilePhoneNumber();

        // The fields show formatted text, but the click handler compares that text with the raw
        // stored values. If formatting changes the text, an untouched form counts as changed and
        // goes through validation and update.
        editTextHomePhone.setText(GlobalMethods.getFormattedPhone(currentHomePhoneNumber));
        editTextMobilePhone.setText(GlobalMethods.getFormattedPhone(currentMobilePhoneNumber));

        // Puts the cursor after the prefilled text so typing appends to it.
        editTextHomePhone.setSelection(editTextHomePhone.getText().length());
        editTextMobilePhone.setSelection(editTextMobilePhone.getText().length());

        ErrorCheck.optionalPhoneNumber(editTextHomePhone, errorHome);
        ErrorCheck.optionalPhoneNumber(editTextMobilePhone, errorMobile);
    }

    public void init()
    {
        editTextHomePhone = (EditText)findViewById(R.id.editTextHomePhone);
        editTextMobilePhone = (EditText)findViewById(R.id.editTextMobilePhone);
        errorHome = (TextView) findViewById(R.id.errorHome);
        errorMobile = (TextView) findViewById(R.id.errorMobile);
        buttonUpdatePhone = (TextView)findViewById(R.id.buttonUpdatePhone);
    }

    public void buttonUpdatePhoneClick(View theButton)
    {
        String homePhone = editTextHomePhone.getText().toString();
        String mobilePhone = editTextMobilePhone.getText().toString();
        // Nothing changed, so the screen closes without a request. onBackPressed already finishes
        // the activity.
        if(homePhone.equals(subscriber.getPhoneNumber()) &&
                mobilePhone.equals(subscriber.getMobilePhoneNumber())){
            onBackPressed();
            finish();
        } else {
            if(validatePhoneNumbers(homePhone, mobilePhone)) {
                // The new numbers are set on the subscriber before the request is sent. A failed
                // update does not restore the old values here.
                subscriber.setPhoneNumber(homePhone);
                subscriber.setMobilePhoneNumber(mobilePhone);
                updateSubscriberInformation();
            }
        }
    }

    /**
     * At least one number is required, and each non-empty number is checked after removing
     * non-digits. ErrorCheck.checkPhone returning true marks a field invalid. Every check runs, so
     * the required-number toast and both field errors can all appear at once.
     */
    public boolean validatePhoneNumbers(String homePhone, String mobilePhone){
        boolean isValid = true;
        boolean isHomeEmpty = homePhone.isEmpty();
        boolean isMobileEmpty = mobilePhone.isEmpty();

        if(isHomeEmpty && isMobileEmpty){
            NotifyHelper.toast(this, R.string.myInfoPhoneRequiredError);
            isValid = false;
        }

        // For example, "(555) 123-4567" becomes "5551234567" before the check.
        if(homePhone.length() != 0 && ErrorCheck.checkPhone(homePhone.replaceAll("\\D+",""))) {
            editTextHomePhone.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorHome.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if(mobilePhone.length() != 0 && ErrorCheck.checkPhone(mobilePhone.replaceAll("\\D+", ""))){
            editTextMobilePhone.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorMobile.setVisibility(View.VISIBLE);
            isValid = false;
        }
        // Error styling is reset only when everything passes, so a failed attempt keeps every
        // earlier error mark visible.
        if(isValid){
            editTextHomePhone.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorHome.setVisibility(View.GONE);
            editTextMobilePhone.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorMobile.setVisibility(View.GONE);
        }
        return isValid;
    }

    public void updateSubscriberInformation()
    {
        // The loader is hidden by finished or failed, not by result.
        NotifyHelper.showLoading(this, R.string.redesign_updating);

        BRADANIXRestClient.updateSubscriber(subscriber, new RestAPICallback(this){

            @Override
            public void result(Object o) {
                // The reply is cast to Boolean. False shows a generic error toast and the screen
                // stays open for another try.
                if(!(Boolean) o){
                    NotifyHelper.toast(getActivity(), R.string.myInfoUpdateUnknownError);
                } else {
                    sendDataToPreviousScreen();
                }
            }

            @Override
            public void failed(int errorCode, String output){
                // The base callback handles the error first, then the loader is hidden.
                super.failed(errorCode, output);
                NotifyHelper.hideLoading();
            }

            @Override
            public void finished(){
                NotifyHelper.hideLoading();
            }
        });
    }

    private void sendDataToPreviousScreen() {
        // The updated subscriber is stored back on the client's static field, so screens that read
        // BRADANIXRestClient.subscriber see the new numbers.
        BRADANIXRestClient.subscriber = subscriber;
        NotifyHelper.toast(this, R.string.successfully_updated_info);
        // Goes through the overridden onBackPressed, so the caller receives RESULT_OK.
        onBackPressed();
    }

    @Override
    public void onBackPressed(){
        // The superclass handler is not called; sendDataBack sets the result and finishes the
        // activity itself.
        sendDataBack();
    }

    public void sendDataBack(){
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Posts a contact update built by getRequestDataStream. Only a reply equal to "success",
     * ignoring case, hides the loader and closes the screen; any other string takes no action
     * here.
     */
    private void callTFAContactUpdateService(final String contactType,
                                             final String customEmailAddress) {
        NotifyHelper.showLoading(this);
        BRADANIXRestClient.updateContactInfo(getRequestDataStream(contactType, customEmailAddress),
                new RestAPICallback(UpdatePhoneNumberActivity.this) {
                    @Override
                    public void result(Object data) {
                        String pin = (String) data;
                        if (pin.equalsIgnoreCase("success")) {
                            NotifyHelper.hideLoading();
                            sendDataToPreviousScreen();
                        }
                    }

                    @Override
                    public void failed(int errorCode, String output) {
                        super.failed(errorCode, output);
                        NotifyHelper.hideLoading();
                    }
                });
    }

    /**
     * Builds the form fields for the contact update: the subscriber id, a fixed member number
     * "00", and the contact type and value passed in.
     */
    private List<NameValuePair> getRequestDataStream(String contactType,
                                                     String customContact) {

        // This local variable shadows the field, so the id comes from the client's current
        // subscriber rather than from this screen's copy.
        BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();
        List<NameValuePair> data = new ArrayList<NameValuePair>();
        data.add(new BasicNameValuePair("subscriberId",
                subscriber.getSubscriberId()));
        data.add(new BasicNameValuePair("memberNumber", "00"));
        data.add(new BasicNameValuePair("contactType", contactType));
        data.add(new BasicNameValuePair("contactValue", customContact));
        return data;
    }
}
