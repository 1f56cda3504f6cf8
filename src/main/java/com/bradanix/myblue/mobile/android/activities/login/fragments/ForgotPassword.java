/*
 * Runs the forgot-password flow as a series of screens inside one fragment layout. The screens
 * are: username entry, a yes/no question, an identity check, a choice of contact method, code
 * entry and finally a new password. The identity check takes either a subscriber id and prefix, or
 * last name, date of birth, ZIP and SSN last four. Most steps' handlers attach the next step's
 * listeners and animate from the current layout to the next, so later buttons only work after the
 * earlier step has run. The nonce and contact list from the identity response, the verification
 * token from the send-code call and the subscriber id from the verify call are carried forward in
 * fields and lambda captures, and back arrows reverse each transition.
 */
package com.bradanix.myblue.mobile.android.activities.login.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.PasswordStrength;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose screens are sibling layouts under parentLayout; only one is meant to be shown at
 * a time, switched by Animation.animateLayouts and reverseAnimateLayout.
 */
public class ForgotPassword extends Fragment {
    /**
     * userName is read from the first screen or taken from ForgotUsername.subscriberName;
     * subscriberIDFromResposne is filled by isCodeVerified and is the id submitted with the new
     * password.
     */
    private String userName, subscriberIDFromResposne;
    private EditText editTextUsername, bradanixIdNumber, editTextSSN;
    private RadioGroup ResponseRadio;
    private ImageView prefixImage,goBack1, goBack2, goBack3, goBack4, goBack5, goBack6;
    private LinearLayout mainLayout;
    private RelativeLayout parentLayout;
    private TextView usernameContinue, errorUsername, textViewUsername, textViewUsername2, errorSubID, resendCode, errorPrefix,
            sendVerificationCode, verifyCode, buttonChangePassword, passwordError, forgotPasswordUserName, passwordUserName,
            buttonResetPassword, withoutIdRetrievePassword, passwordForgotTitle, errorLastNameNoID, errorDOBNoID, errorZIPNoID, errorSSNNoID;
    private LinearLayout secondLayout, thirdLayout, fourthLayout,usernameWithoutIDLayout, enterCodeLayout, createPassword, yesButton, noButton;
    /**
     * Nonce from the identity-check response, set in JSONtoArray; verifyTheUserAccount requires it
     * to be non-empty before offering contact methods.
     */
    private String nonce;
    private ImageView whyWeNeed;
    private TextView pswStrength, pswFormat;
    private TextInputLayout ssnLayout, passwordLayout;
    private ProgressBar progressBar;
    private EditText editTextLastName, editTextDOB, editTextZIP, prefixEditText, verificationCode, editTextPassword;
    /**
     * Chooses which layout goBack3 returns to: true after the "No" (without id) path, false after
     * the "Yes" path; goBackFunctionality reads it when it is rerun.
     */
    private boolean isFromWithoutIDScreen = false;
    /**
     * Default factor id passed into the send-code request; getJSONObjecttoSendCode replaces it
     * with the selected contact's id when a radio button matches.
     */
    private String verificationFactorId = "";
    /**
     * Rows of {id, type, displayValue, preferred} built from contactDetails; row i is shown as the
     * radio button with id i+1.
     */
    private String [][] responseList;
    private LinearLayout strengthLayout;


    /**
     * Inflates the layout for the SDK level, binds views, wires back arrows, then either starts at
     * the username screen or, if ForgotUsername left a name, jumps straight to the yes/no screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // Globals.OVER_35_SDK selects between two layouts, which must both define every id that
        // init looks up.
        if (Globals.OVER_35_SDK)
            v = inflater.inflate(R.layout.layout_forgot_password, container, false);
        else
            v = inflater.inflate(R.layout.layout_forgot_password_old, container, false);
        init(v);
        goBackFunctionality();
        // The static name is cleared after use, so it pre-fills only one opening of this fragment;
        // the first screen and its back arrow are hidden because there is nothing to return to.
        if(!ForgotUsername.subscriberName.isEmpty()){
            userName = ForgotUsername.subscriberName;
            ForgotUsername.subscriberName ="";
            goBack1.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
            gotoYesNoButtonsScreen();
        }else {
            usernameContinueClickListener();
        }
        return v;
    }

    /**
     * Must run before any listener method, since all of them use these fields.
     */
    public void init(View view) {
        editTextUsername = view.findViewById(R.id.userName);
        usernameContinue = view.findViewById(R.id.usernameContinue);
        mainLayout = view.findViewById(R.id.mainLayout);
        parentLayout = view.findViewById(R.id.parentLayout);
        errorUsername = view.findViewById(R.id.errorUsername);
        secondLayout = view.findViewById(R.id.linearSecondLayout);
        textViewUsername = view.findViewById(R.id.textViewUsername);
        yesButton = view.findViewById(R.id.yesButton);
        noButton = view.findViewById(R.id.noButton);
        thirdLayout = view.findViewById(R.id.thirdLayout);
        textViewUsername2 = view.findViewById(R.id.textViewUsername2);
        bradanixIdNumber = view.findViewById(R.id.bradanixIdNumber);
        buttonResetPassword = view.findViewById(R.id.buttonResetPassword);
        errorSubID = view.findViewById(R.id.errorSubID);
        prefixEditText = view.findViewById(R.id.prefixEditText);
        prefixImage = view.findViewById(R.id.prefixImage);
        errorPrefix = view.findViewById(R.id.errorPrefix);
        fourthLayout = view.findViewById(R.id.secondLayout);
        sendVerificationCode = view.findViewById(R.id.sendVerificationCode);
        enterCodeLayout = view.findViewById(R.id.enterCodeLayout);
        verificationCode = view.findViewById(R.id.verificationCode);
        verifyCode = view.findViewById(R.id.verifyCode);
        resendCode = view.findViewById(R.id.resendCode);
        createPassword = view.findViewById(R.id.createPassword);
        editTextPassword = view.findViewById(R.id.editTextPassword);
        buttonChangePassword = view.findViewById(R.id.buttonChangePassword);
        passwordError = view.findViewById(R.id.passwordError);
        passwordLayout = view.findViewById(R.id.passwordLayout);
        forgotPasswordUserName = view.findViewById(R.id.forgotPasswordUserName);
        usernameWithoutIDLayout = view.findViewById(R.id.usernameWithoutIDLayout);
        passwordUserName = view.findViewById(R.id.passwordUserName);
        passwordForgotTitle = view.findViewById(R.id.passwordForgotTitle);
        editTextLastName = view.findViewById(R.id.editTextLastName);
        editTextDOB = view.findViewById(R.id.editTextDOB);
        editTextZIP= view.findViewById(R.id.editTextZIP);
        editTextSSN = view.findViewById(R.id.editTextSSN);
        // This field is bound to the withoutIdRetrieveUsername view. Its text is set to the
        // reset-password label in bradanixIdNoButtonClickListener.
        withoutIdRetrievePassword = view.findViewById(R.id.withoutIdRetrieveUsername);
        whyWeNeed = view.findViewById(R.id.whyWeNeed);
        errorLastNameNoID = view.findViewById(R.id.errorLastNameNoID);
        errorDOBNoID = view.findViewById(R.id.errorDOBNoID);
        errorZIPNoID = view.findViewById(R.id.errorZIPNoID);
        errorSSNNoID = view.findViewById(R.id.errorSSNNoID);
        ssnLayout = view.findViewById(R.id.ssnLayout);
        goBack1 = view.findViewById(R.id.goBack1);
        goBack2 = view.findViewById(R.id.goBack2);
        goBack3 = view.findViewById(R.id.goBack3);
        goBack4 = view.findViewById(R.id.goBack4);
        goBack5 = view.findViewById(R.id.goBack5);
        goBack6 = view.findViewById(R.id.goBack6);
        progressBar = view.findViewById(R.id.progressBar);
        pswStrength = view.findViewById(R.id.pswStrength);
        strengthLayout = view.findViewById(R.id.strengthLayout);
        pswFormat = view.findViewById(R.id.pswFormat);
        ResponseRadio = view.findViewById(R.id.ResponseRadio);
    }

    /**
     * An entry that is empty after trimming, such as "   ", marks the field red and shows the
     * error text; otherwise the flow moves on and the error styling is cleared.
     */
    private void usernameContinueClickListener() {
        usernameContinue.setOnClickListener(v -> {
            userName = editTextUsername.getText().toString().trim();
            if (userName.isEmpty()) {
                editTextUsername.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                errorUsername.setVisibility(View.VISIBLE);
                NotifyHelper.toast(getActivity(), R.string.redesign_enter_required_fields);
            } else {
                gotoYesNoButtonsScreen();
                editTextUsername.setBackgroundResource(R.drawable.redesign_edittext_background);
                errorUsername.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the username on the yes/no screen and attaches both answer listeners; it is also
     * reached directly from onCreateView when the username was pre-filled.
     */
    private void gotoYesNoButtonsScreen(){
        textViewUsername.setText(String.format(":  %s", userName));
        Animation.animateLayouts(mainLayout,secondLayout,parentLayout);
        bradanixIdYesButtonClickListener();
        bradanixIdNoButtonClickListener();
    }

    /**
     * "Yes" means the user has a subscriber id; the flag is reset and the back arrows rewired
     * before the with-id screen is shown and its listeners are attached.
     */
    private void bradanixIdYesButtonClickListener(){
        yesButton.setOnClickListener(v -> {
            isFromWithoutIDScreen = false;
            goBackFunctionality();
            textViewUsername2.setText(String.format(":  %s", userName));
            Animation.animateLayouts(secondLayout,thirdLayout,parentLayout);
            resetPasswordWithidClickListener();
            prefixImageClickListener();
        });
    }

    /**
     * Prepares the without-id form straight away: validators, labels and the why-we-need dialog
     * are set up before "No" is tapped. Only the screen switch and the submit listener wait for
     * the tap.
     */
    private void bradanixIdNoButtonClickListener(){
        whyWeNeedClickListener();
        GlobalMethods.hideKeyboard(getActivity());
        withoutIdRetrievePassword.setText(getResources().getString(R.string.redesign_reset_password));
        passwordForgotTitle.setText(getResources().getString(R.string.redesign_password_withoutid_title));
        ErrorCheck.lastName(editTextLastName,errorLastNameNoID);
        ErrorCheck.dateOfBirth(editTextDOB, errorDOBNoID);
        ErrorCheck.zipCode(editTextZIP, errorZIPNoID);
        ErrorCheck.socialSecurityNumberLastFour(editTextSSN, errorSSNNoID);
        noButton.setOnClickListener(v -> {
            isFromWithoutIDScreen = true;
            goBackFunctionality();
            passwordUserName.setVisibility(View.VISIBLE );
            passwordUserName.setText(String.format(":  %s", userName));
            Animation.animateLayouts(secondLayout,usernameWithoutIDLayout,parentLayout);
            resetPasswordWithoutIdClickListener();
        });
    }

    private void whyWeNeedClickListener(){
        whyWeNeed.setOnClickListener(v -> {
            CreateAccount.displayDialog(getActivity());
        });
    }

    /**
     * One dialog view is inflated once and reused for every tap. On dismiss it is detached from
     * its parent, because Android refuses to add a view that still has a parent when the builder
     * shows the dialog again.
     */
    private  void prefixImageClickListener(){
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflate = inflater.inflate(R.layout.layout_id_card , null, false);
        b.setView(viewInflate);
        prefixImage.setOnClickListener(v -> {
            AlertDialog dialog = b.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((ViewGroup)viewInflate.getParent()).removeView(viewInflate);
                }
            });
        });
    }

    /**
     * Submit for the with-id path. The prefix is upper-cased before sending, but only the
     * subscriber id decides whether the request is made at this point.
     */
    private void resetPasswordWithidClickListener(){
        ErrorCheck.idNumber(bradanixIdNumber, errorSubID);
        ErrorCheck.prefix(prefixEditText, errorPrefix);
        buttonResetPassword.setOnClickListener(v -> {
            String subscriberId = bradanixIdNumber.getText().toString().trim();
            String prefix = prefixEditText.getText().toString().trim().toUpperCase();
            if(!isValidDataWithID(subscriberId)){
                NotifyHelper.toast(getActivity(), R.string.redesign_enter_required_fields);
            }else{
                resetPasswordClickListener(userName, subscriberId,"","","","",prefix,thirdLayout,true);
            }
        });
    }

    /**
     * Submit for the without-id path. The last name is upper-cased and the SSN keeps only digits,
     * so "12-34" becomes "1234". The with-id fields are sent as empty strings.
     */
    private void resetPasswordWithoutIdClickListener(){
        withoutIdRetrievePassword.setOnClickListener(v -> {
            String lastName = editTextLastName.getText().toString().trim().toUpperCase();
            String dob = editTextDOB.getText().toString().trim();
            String zip = editTextZIP.getText().toString().trim();
            String ssn = editTextSSN.getText().toString().trim().replaceAll("\\D+","");
            if(isValidData( lastName,  dob,  zip,  ssn)){
                resetPasswordClickListener(userName, "", lastName, zip, ssn, dob, "", usernameWithoutIDLayout,false);
            }else {
                NotifyHelper.toast(getActivity(), R.string.redesign_enter_required_fields);
            }
        });
    }
    /**
     * Parses the identity response into responseList and nonce. It offers contact choices only
     * when the nonce is non-empty, at least one contact exists and the first contact's type is
     * non-empty. Otherwise it shows a generic error.
     */
    private void verifyTheUserAccount(Object response) {
        JSONObject responseJson = (JSONObject) response;
        try {
            responseList = JSONtoArray(responseJson.getJSONObject("troubleLoggingContactDetailsResponse"));
            if(!nonce.isEmpty() && responseList.length>0 && !Objects.equals(responseList[0][1],"")){
                GlobalMethods.hideKeyboard(getActivity());
                // Clears buttons left from an earlier response so ids 1..n are not duplicated when
                // the check is repeated.
                if(ResponseRadio.getChildCount()>0){
                    ResponseRadio.removeAllViews();
                }
                try {
                    // Only types E, V and T get a button, labelled email, call or text plus the
                    // display value. Other types are skipped, but every button keeps its row
                    // number as id, so ids can have gaps.
                    for(int i=0; i<responseList.length; i++) {
                        if(responseList[i][1].equals("E")) {
                            RadioButton button = new RadioButton(getContext());
                            button.setText(getResources().getString(R.string.redesign_email)+ " " +responseList[i][2].toString());
                            setRadioButtonDetails(button,i+1);
                        }
                        else if(responseList[i][1].equals("V")){
                            RadioButton button = new RadioButton(getContext());
                            button.setText(getResources().getString(R.string.redesign_call)+ " " +responseList[i][2].toString());
                            setRadioButtonDetails(button,i+1);
                        }else if(responseList[i][1].equals("T")){
                            RadioButton button = new RadioButton(getContext());
                            button.setText(getResources().getString(R.string.redesign_text)+ " " +responseList[i][2].toString());
                            setRadioButtonDetails(button,i+1);
                        }
                    }
                } catch (Exception e) {
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                }
                // Runs even if building a button threw, so the send-code listener is attached with
                // whatever buttons exist.
                goToEmailVerificationScreen();
            }else {
                NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
            }
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
    }

    /**
     * Also sets the nonce field as a side effect, so callers read nonce right after this returns.
     */
    private String[][] JSONtoArray(JSONObject responseJson) throws JSONException {
        nonce = responseJson.getString("nonce");
        JSONArray contactDetails = responseJson.getJSONArray("contactDetails");
        ArrayList result = new ArrayList();

        // Each contact contributes four values: id, type, display value, preferred flag
        for(int i = 0; i < contactDetails.length(); ++i) {
            JSONObject obj = contactDetails.getJSONObject(i);
            result.add(obj.getString("id"));
            result.add(obj.getString("type"));
            result.add(obj.getString("displayValue"));
            result.add(obj.getBoolean("preferred"));
        }
        // Each contact adds four values, so two contacts give 8 items and a 2x4 array. Cell [1][2]
        // is item 1*4+2 = 6, the second contact's display value; the preferred boolean is stored
        // as "true" or "false".
        responseList = new String[result.size() / 4][4];
        for(int i=0; i<responseList.length; i++) {
            for(int j=0; j<responseList[i].length; j++) {
                responseList[i][j] = result.get(i*responseList[i].length + j).toString();
            }
        }
        return this.responseList;
    }


    /**
     * ErrorCheck.check* methods return true for bad input here. The result is true only if all
     * four fields pass; for example, a good last name sets true, but a bad ZIP then sets it false.
     * Every field's error styling is refreshed either way.
     */
    private boolean isValidData(String lastName, String dob, String zip, String ssn){
        boolean result;

        if(ErrorCheck.checkLastName(lastName)){
            editTextLastName.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorLastNameNoID.setVisibility(View.VISIBLE);
            result = false;
        }else {
            editTextLastName.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorLastNameNoID.setVisibility(View.GONE);
            result = true;
        }

        if(ErrorCheck.checkDateOfBirth(dob)){
            editTextDOB.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorDOBNoID.setVisibility(View.VISIBLE);
            result = false;
        }else {
            editTextDOB.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorDOBNoID.setVisibility(View.GONE);
        }

        if(ErrorCheck.checkZIP(zip)){
            editTextZIP.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorZIPNoID.setVisibility(View.VISIBLE);
            result = false;
        }else {
            editTextZIP.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorZIPNoID.setVisibility(View.GONE);
        }

        if(ErrorCheck.checkSSNLast4(ssn)){
            ssnLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorSSNNoID.setVisibility(View.VISIBLE);
            result = false;
        }else {
            ssnLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorSSNNoID.setVisibility(View.GONE);
        }
        return result;
    }

    /**
     * Unlike the check* methods, isCorrectSubId returns true for valid input. The prefix check is
     * run again for its on-screen error, but its outcome does not change the returned value.
     */
    private boolean isValidDataWithID(String subscriberId){
        boolean result;
        if(ErrorCheck.isCorrectSubId(subscriberId)){
            bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorSubID.setVisibility(View.GONE);
            result = true;
        }else {
            bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorSubID.setVisibility(View.VISIBLE);
            result = false;
        }
        ErrorCheck.prefix(prefixEditText, errorPrefix);
        return result;
    }

    /**
     * Shows the loader, validates again, then posts the identity-check request built by
     * ForgotUsername.getJSONObjecttoVerifyUser. layoutHide is the form to animate away from, and
     * withId picks which set of fields is checked.
     */
    private void resetPasswordClickListener(String username, String subscriberID, String lastName, String zip,
                                            String ssn, String dob, String prefix, View layoutHide, Boolean withId){
        NotifyHelper.showLoading(getActivity(), R.string.redesign_forgot_verifying);
        if(withId) {
            if (isValidDataWithID(subscriberID)) {
                BRADANIXRestClient.cantloginforgetPassword(ForgotUsername.getJSONObjecttoVerifyUser(getActivity(), username, subscriberID, lastName, zip, ssn, dob, prefix, username, false), new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object response) {
                        JSONObject responseJson = (JSONObject) response;
                        try {
                            // The nonce is checked here before verifyTheUserAccount parses the
                            // full response, and the screen moves to contact selection only when
                            // it is present.
                            if (!responseJson.getJSONObject("troubleLoggingContactDetailsResponse").getString("nonce").isEmpty()) {
                                verifyTheUserAccount(response);
                                Animation.animateLayouts(layoutHide, fourthLayout, parentLayout);
                            } else {
                                NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                            }
                        } catch (JSONException e) {
                            NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                            SecurityHelper.INSTANCE.printJSONException(e);
                        }
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int statusCode, String errorMessage) {
                        // A 500 status is shown as a data-mismatch message specific to the with-id
                        // path; other statuses go to the base callback.
                        if (statusCode == 500) {
                            NotifyHelper.toast(getActivity(), R.string.redesign_verify_data_password_with_id);
                        } else {
                            super.failed(statusCode, errorMessage);
                        }
                        NotifyHelper.hideLoading();
                    }
                });
            } else {
                NotifyHelper.toast(getActivity(), R.string.redesign_enter_required_fields);
            }
        }else {
            if(isValidData( lastName,  dob,  zip,  ssn)) {
                BRADANIXRestClient.cantloginforgetPassword(ForgotUsername.getJSONObjecttoVerifyUser(getActivity(), username, subscriberID, lastName, zip, ssn, dob, prefix, username, false), new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object response) {
                        JSONObject responseJson = (JSONObject) response;
                        try {
                            if (!responseJson.getJSONObject("troubleLoggingContactDetailsResponse").getString("nonce").isEmpty()) {
                                verifyTheUserAccount(response);
                                Animation.animateLayouts(layoutHide, fourthLayout, parentLayout);
                            } else {
                                NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                            }
                        } catch (JSONException e) {
                            NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                            SecurityHelper.INSTANCE.printJSONException(e);
                        }
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int statusCode, String errorMessage) {
                        // Same handling as the with-id branch, but with the general verify-data
                        // message.
                        if (statusCode == 500) {
                            NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                        } else {
                            super.failed(statusCode, errorMessage);
                        }
                        NotifyHelper.hideLoading();
                    }
                });
            }
        }
    }
    /**
     * Attaches the send-code listener; verificationFactorId here is the field value and serves
     * only as a default.
     */
    private void goToEmailVerificationScreen() throws JSONException {
        sendVerificationCodeClickListener(nonce,nonce,verificationFactorId);
    }

    /**
     * On tap, builds the request from the nonce and the selected radio button, then on success
     * moves to code entry with the returned verification token.
     */
    private void sendVerificationCodeClickListener(String nonce, String nonce1, String verificationFactorId){
        sendVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyHelper.showLoading(getActivity(), R.string.redesign_forgot_sending);
                BRADANIXRestClient.sendButtonMessage(getJSONObjecttoSendCode(nonce,verificationFactorId), new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object response) {
                        NotifyHelper.hideLoading();
                        JSONObject responseJson = (JSONObject) response;
                        if (!isCodeSent(responseJson)) {
                            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                        } else {
                            Animation.animateLayouts(fourthLayout, enterCodeLayout, parentLayout);
                            try {
                                verifyCodeClickListener(responseJson.getJSONObject("sendCodeResponse").getString("verificationToken"),verificationFactorId);
                            }catch (JSONException e){
                                SecurityHelper.INSTANCE.printJSONException(e);
                            }
                        }
                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int statusCode, String errorMessage) {
                        // A 401 still moves to code entry, and the verify listener is bound with
                        // the token "--".
                        if(statusCode == 401 ){
                            Animation.animateLayouts(fourthLayout, enterCodeLayout, parentLayout);
                            verifyCodeClickListener("--",verificationFactorId);
                        }
                        else {
                            super.failed(statusCode, errorMessage);
                        }
                        NotifyHelper.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * Shows the resend link and binds verify and resend to this token. A later call with a new
     * token replaces both listeners, so the newest token is the one used.
     */
    private void verifyCodeClickListener(String verificationToken,String verificationFactorId){
        resendCode.setVisibility(View.VISIBLE);
        resendCodeClickListener(verificationToken,verificationFactorId);
        verifyCode.setOnClickListener(v -> {
            BRADANIXRestClient.cantloginVerifyCode(getJSONObjecttoVerifyCode(verificationCode.getText().toString().trim(), verificationToken), new RestAPICallback(getActivity()) {
                @Override
                public void result(Object response) {
                    NotifyHelper.hideLoading();
                    JSONObject responseJson = (JSONObject) response;
                    // isCodeVerified also stores the subscriber id, which
                    // buttonChangePasswordClickListener reads when the new password is submitted.
                    if (!isCodeVerified(responseJson)) {
                        NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                    } else {
                        Animation.animateLayouts(enterCodeLayout, createPassword, parentLayout);
                        // append adds to the text view's current text instead of replacing it.
                        forgotPasswordUserName.append(userName);
                        textChangeListener();
                        GlobalMethods.hideKeyboard(getActivity());
                        buttonChangePasswordClickListener();
                    }
                }
                @Override
                public void failed(int statusCode, String errorMessage) {
                    // A 500 status is taken as a wrong code; other failures go to the base
                    // callback.
                    if(statusCode == 500){
                        NotifyHelper.toast(getActivity(), R.string.redesign_wrong_verification_code);
                    }
                    else {
                        super.failed(statusCode, errorMessage);
                    }
                    NotifyHelper.hideLoading();
                }
            });
        });
    }

    /**
     * checkNewPassword returning true lets the password be sent; a rejected password or any failed
     * or non-success response shows the password error on the field.
     */
    private void buttonChangePasswordClickListener(){
        buttonChangePassword.setOnClickListener(v -> {
            String password = editTextPassword.getText().toString().trim();
            if(ErrorCheck.checkNewPassword(password)){
                NotifyHelper.showLoading(getActivity(),R.string.redesign_submitting);
                // The request carries the literal "forgot", the subscriber id captured from the
                // verify response, and the trimmed password.
                BRADANIXRestClient.verificationCode("forgot", subscriberIDFromResposne, password, new RestAPICallback(getActivity()){

                    @Override
                    public void result(Object response) {
                        JSONObject result = (JSONObject) response;
                        try {
                            JSONObject jsonObject1 = result.getJSONObject("VerifyCodeResponse");
                            String strStatus = jsonObject1.getString("status");
                            // The status is compared ignoring case, so "SUCCESS" also counts;
                            // success opens LoginActivity.
                            if(strStatus.equalsIgnoreCase("success")){
                                NotifyHelper.toast(getActivity(), R.string.redesign_login_with_new_password);
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }else {
                                passwordError.setVisibility(View.VISIBLE);
                                passwordLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                            }
                        } catch (JSONException e) {
                            SecurityHelper.INSTANCE.printJSONException(e);
                        }
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int statusCode, String errorMessage) {
                        NotifyHelper.hideLoading();
                        passwordError.setVisibility(View.VISIBLE);
                        passwordLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    }
                });
            }else {
                passwordError.setVisibility(View.VISIBLE);
                passwordLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            }
        });
    }
    /**
     * Body of the verify-code request: the code the user typed and the token from the send or
     * resend step.
     */
    private JSONObject getJSONObjecttoVerifyCode(String code, String verificationToken) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("verificationCode", code);
            obj.put("verificationToken", verificationToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * The resend request reuses getJSONObjecttoSendCode, with the current verification token in
     * the nonce field. On success the listeners are bound again to the token from
     * replaceCodeResponse.
     */
    private void resendCodeClickListener(String token,String verificationFactorId){
        resendCode.setOnClickListener(v -> {
            NotifyHelper.toast(getActivity(), R.string.redesign_resend_code);
            BRADANIXRestClient.cantloginResendCode(getJSONObjecttoSendCode(token, verificationFactorId), new RestAPICallback(getActivity()) {
                @Override
                public void result(Object response) {
                    NotifyHelper.hideLoading();
                    JSONObject responseJson = (JSONObject) response;
                    if (!isCodeSent(responseJson)) {
                        NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                    } else {
                        try {
                            verifyCodeClickListener(responseJson.getJSONObject("replaceCodeResponse").getString("verificationToken"),verificationFactorId);
                        }catch (JSONException e){
                            SecurityHelper.INSTANCE.printJSONException(e);
                        }
                    }
                }
            });
        });

    }
    /**
     * Looks up the checked radio id against 1..n. For example, id 2 selects responseList[1][0]. If
     * nothing is checked the id is -1, nothing matches, and the passed-in factor id is sent.
     */
    private JSONObject getJSONObjecttoSendCode(String strNonce,String verificationFactorId){
        // Radio button ids are the 1-based row indexes of responseList
        for(int i=1; i<=responseList.length; i++) {
            if(i == ResponseRadio.getCheckedRadioButtonId()) {
                verificationFactorId = responseList[i-1][0];
                break;
            }
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("nonce", strNonce);
            obj.put("verificationFactorId", verificationFactorId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Returns true when either a send or a replace response carries a non-empty verificationToken,
     * and false for any other shape or on a parse error.
     */
    private boolean isCodeSent(JSONObject jsonObject) {
        try {
            if(jsonObject.has("sendCodeResponse")){
                JSONObject sendCodeObject = jsonObject.getJSONObject("sendCodeResponse");
                return !sendCodeObject.getString("verificationToken").isEmpty();
            }else if(jsonObject.has("replaceCodeResponse")){
                JSONObject resendCodeObject = jsonObject.getJSONObject("replaceCodeResponse");
                return !resendCodeObject.getString("verificationToken").isEmpty();
            }
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return false;
    }

    /**
     * Stores subscriberId before testing the username, so the field is updated even when this
     * returns false. It returns true only when a non-empty username is present.
     */
    private boolean isCodeVerified(JSONObject jsonObject) {
        try {
            JSONObject  jsonObject1 = jsonObject.getJSONObject("verifyCodeResponse");
            subscriberIDFromResposne = jsonObject1.getString("subscriberId");
            if(!jsonObject1.getString("username").isEmpty()){
                return !jsonObject1.getString("username").isEmpty();
            }
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return false;
    }
    /**
     * The id links the button back to its responseList row, as getJSONObjecttoSendCode expects;
     * text is 18sp with a small left padding.
     */
    private void setRadioButtonDetails(RadioButton button, int id){
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        button.setPadding(5,0,0,0);
        button.setId(id);
        ResponseRadio.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        ResponseRadio.addView(button);
    }

    /**
     * Called at creation and again after each yes/no answer, because goBack3 must return to
     * whichever identity form was used. setOnClickListener replaces any earlier listener.
     */
    private void goBackFunctionality(){
        goBackSetOnClickListener(goBack1, mainLayout, secondLayout);
        goBackSetOnClickListener(goBack2, secondLayout, thirdLayout);
        if(isFromWithoutIDScreen){
            goBackSetOnClickListener(goBack3,usernameWithoutIDLayout,fourthLayout);
        }else {
            goBackSetOnClickListener(goBack3, thirdLayout, fourthLayout);
        }
        goBackSetOnClickListener(goBack4, fourthLayout, enterCodeLayout);
        goBackSetOnClickListener(goBack5, enterCodeLayout, createPassword);
        goBackSetOnClickListener(goBack6,secondLayout,usernameWithoutIDLayout);
    }

    /**
     * Each pair has the same order as the forward animateLayouts call for that step, for example
     * mainLayout then secondLayout for goBack1.
     */
    private void goBackSetOnClickListener(View view, View from, View to){
        view.setOnClickListener(v -> {
            Animation.reverseAnimateLayout(from,to,parentLayout);
        });
    }

    /**
     * Recomputes the strength display on every text change.
     */
    private void textChangeListener() {
        editTextPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                updatePasswordStrengthView(s.toString());
            }
        });
    }

    /**
     * Does nothing while the strength label is hidden. Empty input hides the meter and restores
     * the pattern hint; any other input clears the error state and shows the meter.
     */
    private void updatePasswordStrengthView(String password) {
        if (pswStrength.getVisibility() != View.VISIBLE) {
            return;
        }

        if (password.isEmpty()) {
            strengthLayout.setVisibility(View.GONE);
            pswStrength.setText("");
            progressBar.setProgress(0);
            pswFormat.setText(R.string.redesign_password_pattern);
            return;
        }
        passwordLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
        passwordError.setVisibility(View.GONE);
        strengthLayout.setVisibility(View.VISIBLE);
        PasswordStrength str = PasswordStrength.calculateStrength(password, pswFormat, getActivity());
        pswStrength.setText(str.getText(getActivity()));
        pswStrength.setTextColor(str.getColor());

        progressBar.getProgressDrawable().setColorFilter(
                str.getColor(), PorterDuff.Mode.SRC_IN);
        // The bar level is chosen from the label text: "Weak" gives 33, "Moderate" 66 and "Strong"
        // 100. Any other label leaves the earlier progress in place.
        if(str.getText(getActivity()).equals("Weak"))
            progressBar.setProgress(33);
        else if(str.getText(getActivity()).equals("Moderate"))
            progressBar.setProgress(66);
        else if(str.getText(getActivity()).equals("Strong"))
            progressBar.setProgress(100);
    }
}
