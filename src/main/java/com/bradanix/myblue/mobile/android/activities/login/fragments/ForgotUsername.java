/*
 * Runs the username-recovery flow for members who cannot log in. The user picks a form: one with
 * an ID number, first name, date of birth and prefix, or one with last name, date of birth, ZIP
 * and the last four SSN digits. Either form is checked locally and posted through
 * BRADANIXRestClient. The reply's nonce and contact list feed a radio group of email, call and
 * text choices. Sending a code returns a verification token, and verifying the typed code returns
 * the username, from which the user can go to login or to ForgotPassword. The nonce, parsed
 * contact rows, chosen form and radio group are fragment state shared across these steps, so each
 * step's click listener is bound only after the step before it succeeds.
 */
package com.bradanix.myblue.mobile.android.activities.login.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgotUsername extends Fragment {

    private TextView retrieveUsername,sendVerificationCode,verifyCode,resendCode,titleQuestion,userName,gotoLogin,gotoForgotPassword,pleaseText,withoutIdRetrieveUsername,verificationCodeError,subIDText,firstNameText,prefixText,errorPrefix,DOBText,errorSubID,errorFirstName,errorDOB,errorLastNameNoID,errorDOBNoID,errorZIPNoID,errorSSNNoID;
    private LinearLayout yesNoButtons;
    private LinearLayout mainLayout,noButton,secondLayout,enterCodeLayout,forgotPasswordLayout,yesButton,usernameWithoutIDLayout;
    private RelativeLayout userNameTitleLayout;
    private RelativeLayout parentLayout;
    private FrameLayout frameLayout;
    private EditText bradanixIdNumber,firstName,prefixEditText,verificationCode,editTextLastName,editTextDOB,editTextZIP,editTextSSN;
    private EditText DOB;
    private TextInputLayout ssnLayout;
    private ImageView prefixImage,goBack3,goBack4,goBack6,whyWeNeed;
    public static String subscriberName ="";
    /**
     * True once the user picks the form without an ID; goBackFunctionality reads it to decide
     * which layout the first back arrow returns to.
     */
    private boolean isFromWithoutIDScreen = false;
    /**
     * Stays empty here and is passed on to the send-code step; the real factor id is taken from
     * the checked radio button when the request is built.
     */
    private String verificationFactorId = "";
    /**
     * Rows of the contact details from the lookup reply, four strings each (id, type,
     * displayValue, preferred), filled by JSONtoArray and indexed by radio button id minus one.
     */
    private String[][] responseList;
    /**
     * Set from the lookup reply by JSONtoArray before verifyTheUserAccount checks it, and sent
     * with the send-code request.
     */
    private String nonce;
    private RadioGroup ResponseRadio;

    /**
     * Builds the subscriber-verification fields for the lookup call. When type is true it fills
     * subscriberId, firstName, lastName, dateOfBirth, prefix, ssn and zipCode from the arguments.
     * When it is false, firstName and prefix are blanked and userName is added. Both call sites
     * pass true, and each form leaves its unused fields as empty strings. The method returns the
     * inner fields object, not the wrapper that holds it under "subscriberVerificationRequest".
     */
    static JSONObject getJSONObjecttoVerifyUser(Context context, String firstNameP, String subscriberIDP, String lastNameNoIDP, String zipCodeP, String ssnP, String dobP, String prefixP, String userNameP, Boolean type){

        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();

        if(type) {
            try {
                jsonObject1.put("subscriberId", subscriberIDP);
                jsonObject1.put("firstName", firstNameP);
                jsonObject1.put("lastName", lastNameNoIDP);
                // The form takes MM/dd/yyyy but the request wants ISO order, so "03/15/1980" is
                // parsed and sent as "1980-03-15". An empty date is sent as an empty string
                // instead of being parsed.
                if(!dobP.equals("")){
                    Date date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(dobP); // parse input
                    jsonObject1.put("dateOfBirth", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
                }
                else {
                    jsonObject1.put("dateOfBirth", "");
                }
                jsonObject1.put("prefix", prefixP);
                jsonObject1.put("ssn", ssnP);
                jsonObject1.put("zipCode", zipCodeP);
                jsonObject.put("subscriberVerificationRequest", jsonObject1);
            } catch (JSONException ex) {
                SecurityHelper.INSTANCE.printJSONException(ex);
            } catch (ParseException e) {
                NotifyHelper.toast(context,R.string.redesign_enter_dob_correct_format);
                SecurityHelper.INSTANCE.printParseException(e);
            }
        }
        else {
            try {
                jsonObject1.put("subscriberId", subscriberIDP);
                jsonObject1.put("firstName", "");
                jsonObject1.put("lastName", lastNameNoIDP);
                if(!dobP.equals("")){
                    Date date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(dobP); // parse input
                    jsonObject1.put("dateOfBirth", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
                }
                else {
                    jsonObject1.put("dateOfBirth", "");
                }
                jsonObject1.put("prefix", "");
                jsonObject1.put("ssn", ssnP);
                jsonObject1.put("zipCode", zipCodeP);
                jsonObject1.put("userName", userNameP);
                jsonObject.put("subscriberVerificationRequest", jsonObject1);
            } catch (JSONException ex) {
                SecurityHelper.INSTANCE.printJSONException(ex);
            } catch (ParseException e) {
                NotifyHelper.toast(context,R.string.redesign_enter_dob_correct_format);
                SecurityHelper.INSTANCE.printParseException(e);
            }
        }
        return jsonObject1;

    }

    /**
     * Builds the send-code or resend body. It scans ids 1 to responseList.length for the checked
     * radio button and, on a match, replaces the passed factor id with that row's id column. For
     * example, with three contacts and the second button checked (id 2), responseList[1][0] is
     * sent. If nothing is checked, getCheckedRadioButtonId gives -1, no id matches, and the passed
     * value is kept. responseList must already be filled, or its length lookup throws.
     */
    private JSONObject getJSONObjecttoSendCode(String nonceP,String verificationFactorIdP){

        for(int i = 1; i<=responseList.length;i++){
            if(i==ResponseRadio.getCheckedRadioButtonId()){
                verificationFactorIdP = responseList[i-1][0];
                break;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nonce",nonceP);
            jsonObject.put("verificationFactorId",verificationFactorIdP);
        } catch (Exception  e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Pairs the code the user typed with the token from the send or resend reply; a put failure is
     * only printed and the partly built object is still returned.
     */
    private JSONObject getJSONObjecttoVerifyCode(String verificationCodeP,String verificationTokenP){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("verificationCode",verificationCodeP);
            jsonObject.put("verificationToken",verificationTokenP);
        } catch (Exception  e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Picks one of two layouts by Globals.OVER_35_SDK. init must run before the two listener
     * setters because they use the views it looks up.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        final View view;
        if(Globals.OVER_35_SDK){
            view = inflater.inflate(R.layout.layout_forgot_username, parent, false);
        } else {
            view = inflater.inflate(R.layout.layout_forgot_username_old, parent, false);
        }

        init(view);
        setYesButtonClickListener();
        noButtonClickListener();
        return view;
    }

    /**
     * Looks up every view the flow touches; the ids must exist in both layout variants, or the
     * field stays null and later calls on it fail.
     */
    public void init(View view){
        yesNoButtons = view.findViewById(R.id.yesNoButtons);
        retrieveUsername = view.findViewById(R.id.retrieveUsername);
        bradanixIdNumber = view.findViewById(R.id.bradanixIdNumber);
        subIDText = view.findViewById(R.id.subIDText);
        firstName = view.findViewById(R.id.firstName);
        firstNameText = view.findViewById(R.id.firstNameText);
        prefixEditText = view.findViewById(R.id.prefixEditText);
        prefixText = view.findViewById(R.id.prefixText);
        prefixImage = view.findViewById(R.id.prefixImage);
        errorPrefix = view.findViewById(R.id.errorPrefix);
        DOB = view.findViewById(R.id.DOB);
        DOBText = view.findViewById(R.id.DOBText);
        yesButton = view.findViewById(R.id.yesButton);
        noButton = view.findViewById(R.id.noButton);
        titleQuestion = view.findViewById(R.id.titleQuestion);
        mainLayout = view.findViewById(R.id.mainLayout);
        frameLayout = view.findViewById(R.id.frameLayout);
        sendVerificationCode = view.findViewById(R.id.sendVerificationCode);
        verifyCode = view.findViewById(R.id.verifyCode);
        resendCode = view.findViewById(R.id.resendCode);
        verificationCode = view.findViewById(R.id.verificationCode);
        parentLayout = view.findViewById(R.id.parentLayout);
        secondLayout = view.findViewById(R.id.secondLayout);
        enterCodeLayout = view.findViewById(R.id.enterCodeLayout);
        userName = view.findViewById(R.id.userName);
        gotoLogin = view.findViewById(R.id.gotoLogin);
        gotoForgotPassword = view.findViewById(R.id.gotoForgotPassword);
        pleaseText = view.findViewById(R.id.pleaseText);
        forgotPasswordLayout = view.findViewById(R.id.forgotPasswordLayout);
        verificationCodeError = view.findViewById(R.id.verificationCodeError);
        usernameWithoutIDLayout = view.findViewById(R.id.usernameWithoutIDLayout);
        withoutIdRetrieveUsername = view.findViewById(R.id.withoutIdRetrieveUsername);
        editTextLastName = view.findViewById(R.id.editTextLastName);
        editTextDOB = view.findViewById(R.id.editTextDOB);
        editTextZIP = view.findViewById(R.id.editTextZIP);
        editTextSSN = view.findViewById(R.id.editTextSSN);
        userNameTitleLayout = view.findViewById(R.id.userNameTitleLayout);
        whyWeNeed = view.findViewById(R.id.whyWeNeed);
        errorFirstName = view.findViewById(R.id.errorFirstName);
        errorSubID = view.findViewById(R.id.errorSubID);
        errorDOB = view.findViewById(R.id.errorDOB);
        errorLastNameNoID = view.findViewById(R.id.errorLastNameNoID);
        errorDOBNoID = view.findViewById(R.id.errorDOBNoID);
        errorZIPNoID = view.findViewById(R.id.errorZIPNoID);
        errorSSNNoID = view.findViewById(R.id.errorSSNNoID);
        ssnLayout = view.findViewById(R.id.ssnLayout);
        ResponseRadio = view.findViewById(R.id.ResponseRadio);
        goBack3 = view.findViewById(R.id.goBack3);
        goBack4 = view.findViewById(R.id.goBack4);
        goBack6 = view.findViewById(R.id.goBack6);
    }

    /**
     * The "yes" choice reveals the ID form and swaps the question text. It also sets the back
     * arrows for this path: the flag is cleared first so goBackFunctionality points goBack3 at
     * mainLayout. Each tap rebinds the prefix dialog and the submit listener.
     */
    private void setYesButtonClickListener(){
        yesButton.setOnClickListener(view -> {
            isFromWithoutIDScreen = false;
            goBackFunctionality();
            titleQuestion.setText(getResources().getString(R.string.redesign_forgot_username_yesbutton_title_info));
            yesNoButtons.setVisibility(View.GONE);
            retrieveUsername.setVisibility(View.VISIBLE);
            bradanixIdNumber.setVisibility(View.VISIBLE);
            subIDText.setVisibility(View.VISIBLE);
            firstName.setVisibility(View.VISIBLE);
            firstNameText.setVisibility(View.VISIBLE);
            prefixText.setVisibility(View.VISIBLE);
            prefixEditText.setVisibility(View.VISIBLE);
            prefixImage.setVisibility(View.VISIBLE);
            prefixImageClickListener();
            DOB.setVisibility(View.VISIBLE);
            DOBText.setVisibility(View.VISIBLE);
            setYesButtonRetrieveUsernameClickListener();
        });
    }

    /**
     * Attaches ErrorCheck's field watchers, then binds the submit button for the ID form.
     */
    private void setYesButtonRetrieveUsernameClickListener(){
        ErrorCheck.idNumber(bradanixIdNumber, errorSubID);
        ErrorCheck.firstName(firstName, errorFirstName);
        ErrorCheck.dateOfBirth(DOB, errorDOB);
        ErrorCheck.prefix(prefixEditText, errorPrefix);
        retrieveUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String subID = bradanixIdNumber.getText().toString().trim();
                // Only lowercase m is uppercased, so "m12345" is sent as "M12345"; other letters
                // are left as typed.
                if(subID.contains("m")){
                    subID = subID.replace('m', 'M');
                }

                String firstNameP = firstName.getText().toString().trim().toUpperCase();
                String dobP = DOB.getText().toString().trim();
                String prefixP = prefixEditText.getText().toString().trim().toUpperCase();
                // The ID, first name and date are validated here; the prefix is uppercased and
                // sent but not checked by isValidDataWithID.
                if(isValidDataWithID(subID, firstNameP, dobP, prefixP)) {

                    NotifyHelper.showLoading(getActivity(), R.string.redesign_forgot_retrieving);
                    // The lookup reply goes to verifyTheUserAccount, which parses the contact list
                    // and builds the radio choices.
                    BRADANIXRestClient.cantloginforgetUsername(getJSONObjecttoVerifyUser(getActivity(), firstNameP, subID, "", "", "", dobP, prefixP, "", true), new RestAPICallback(getActivity()) {
                        @Override
                        public void result(Object result) {
                            NotifyHelper.hideLoading();
                            verifyTheUserAccount(result);
                            bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_background);
                        }

                        @Override
                        public void finished() {
                            NotifyHelper.hideLoading();
                        }

                        @Override
                        public void failed(int statusCode, String responseString) {
                            // A 500 reply is treated as unmatched details: the user is asked to
                            // check their information, and the send-code button is bound with
                            // empty nonce and factor id so it still responds.
                            if(statusCode == 500) {
                                GlobalMethods.hideKeyboard(getActivity());
                                sendVerificationCodeClickListener("","","");
                                NotifyHelper.toast(getActivity(),R.string.redesign_verify_information);
                            } else {
                                super.failed(statusCode, responseString);
                            }
                            NotifyHelper.hideLoading();
                        }
                    });
                }else{
                    NotifyHelper.toast(getActivity(),R.string.redesign_enter_required_fields);
                }
            }
        });
    }

    /**
     * Parses the lookup reply (which also stores the nonce) and goes on only when the nonce is
     * non-empty, at least one contact exists and the first row's type is non-empty. It slides from
     * mainLayout to the contact list, rebuilds the radio group from scratch so repeated lookups do
     * not stack buttons, and binds the send-code button. A missing key in the reply is only
     * printed, with no toast.
     */
    private void verifyTheUserAccount(Object result){

        JSONObject resultObject = (JSONObject) result;

        try {
            responseList = JSONtoArray(resultObject.getJSONObject("troubleLoggingContactDetailsResponse"));
            if(!nonce.isEmpty() && responseList.length > 0 && !Objects.equals(responseList[0][1], "")) {
                GlobalMethods.hideKeyboard(getActivity());
                com.bradanix.myblue.mobile.android.Animation.animateLayouts(mainLayout, secondLayout, parentLayout);

                if(ResponseRadio.getChildCount() > 0){
                    ResponseRadio.removeAllViews();
                }
                try{
                    // Types E, V and T map to email, call and text labels. Any other type gets no
                    // button, but ids stay index-based (i+1), so the buttons still line up with
                    // responseList rows.
                    for (int i = 0; i < responseList.length; i++ ) {
                        if(responseList[i][1].equals("E")){
                            RadioButton ra = new RadioButton(getContext());
                            ra.setText(getResources().getString(R.string.redesign_email)+" "+responseList[i][2].toString());
                            setRadioButtonDetails(ra,i+1);

                        } else if (responseList[i][1].equals("V")){
                            RadioButton ra = new RadioButton(getContext());
                            ra.setText(getResources().getString(R.string.redesign_call)+" "+responseList[i][2].toString());
                            setRadioButtonDetails(ra,i+1);
                        } else if (responseList[i][1].equals("T")){
                            RadioButton ra = new RadioButton(getContext());
                            ra.setText(getResources().getString(R.string.redesign_text)+" "+responseList[i][2].toString());
                            setRadioButtonDetails(ra,i+1);
                        }
                    }
                }catch (Exception ex){
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                }

                goToEmailVerificationScreen();
            }else{
                NotifyHelper.toast(getActivity(),R.string.redesign_something_went_wrong);
            }
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
    }

    /**
     * Declared to throw JSONException, though it only binds the send-code button with the stored
     * nonce and the field factor id.
     */
    private void goToEmailVerificationScreen() throws JSONException {
        sendVerificationCodeClickListener(nonce, nonce, verificationFactorId);
    }

    /**
     * Binds the send-code button. The nonceForJSON argument is not used. On success it slides to
     * the code-entry layout and binds verify and resend with the returned token. A 401 also moves
     * to code entry, but binds verify with the token "--", so any verify attempt from that path
     * carries that token.
     */
    private void sendVerificationCodeClickListener(String nonceP, String nonceForJSON,  final String verificationFactorIdP){

        sendVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotifyHelper.showLoading(getActivity(), R.string.redesign_forgot_sending);
                BRADANIXRestClient.sendButtonMessage(getJSONObjecttoSendCode(nonceP, verificationFactorIdP), new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object result) {
                        NotifyHelper.hideLoading();
                        JSONObject resultObject = (JSONObject) result;
                        if(!isCodeSent(resultObject)){
                            NotifyHelper.toast(getActivity(),R.string.redesign_something_went_wrong);
                        }else {
                            com.bradanix.myblue.mobile.android.Animation.animateLayouts(secondLayout, enterCodeLayout, parentLayout);
                            try {
                                verifyCodeClickListener(resultObject.getJSONObject("sendCodeResponse").getString("verificationToken"), verificationFactorIdP);
                            } catch (JSONException e) {
                                SecurityHelper.INSTANCE.printJSONException(e);
                            }
                        }
                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int statusCode, String responseString) {
                        if(statusCode == 401){
                            Animation.animateLayouts(secondLayout, enterCodeLayout, parentLayout);
                            verifyCodeClickListener("--", verificationFactorIdP);
                        }
                        else {
                            super.failed(statusCode, responseString);
                        }
                        NotifyHelper.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * True when the reply holds a non-empty verificationToken under sendCodeResponse or, if that
     * key is absent, under replaceCodeResponse. When sendCodeResponse exists with an empty token,
     * replaceCodeResponse is not checked. A missing token key is caught and gives false.
     */
    private boolean isCodeSent(JSONObject jsonObject){
        boolean isCodeSent = false;
        try{
            if(jsonObject.has("sendCodeResponse")) {
                String s = jsonObject.getJSONObject("sendCodeResponse").getString("verificationToken");
                if (!s.isEmpty()) {
                    return true;
                }
            } else if (jsonObject.has("replaceCodeResponse")) {
                String s = jsonObject.getJSONObject("replaceCodeResponse").getString("verificationToken");
                if (!s.isEmpty()) {
                    return true;
                }
            }
        } catch (JSONException ex){
            SecurityHelper.INSTANCE.printJSONException(ex);
        }
        return isCodeSent;
    }

    /**
     * True only when verifyCodeResponse carries a non-empty username; a missing object or key is
     * caught and gives false.
     */
    private boolean isCodeVerified(JSONObject jsonObject){
        boolean isCodeVerified = false;
        try {
            JSONObject verifyCodeJsonObject = jsonObject.getJSONObject("verifyCodeResponse");
            if (!verifyCodeJsonObject.getString("username").isEmpty()) {
                isCodeVerified = !verifyCodeJsonObject.getString("username").isEmpty();
            }
        } catch (JSONException ex){
            SecurityHelper.INSTANCE.printJSONException(ex);
        }
        return isCodeVerified;
    }

    /**
     * Returns the username from verifyCodeResponse, or an empty string if either key is missing.
     */
    private String getUsernameFromObject(JSONObject jsonObject){
        String username = "";
        try{
            JSONObject verifyCodeJsonObject = jsonObject.getJSONObject("verifyCodeResponse");
            username = verifyCodeJsonObject.getString("username");

        } catch (JSONException ex){
            SecurityHelper.INSTANCE.printJSONException(ex);
        }
        return username;
    }

    /**
     * Shows and binds resend with the same token, then binds verify. The verify request pairs the
     * trimmed typed code with this token. Each send or resend success calls this again, so both
     * buttons always use the newest token.
     */
    private void verifyCodeClickListener(final String verificationToken, final String verificationFactorIdP){
        resendCode.setVisibility(View.VISIBLE);
        resendCodeClickListener(verificationToken, verificationFactorIdP);
        verifyCode.setOnClickListener(view -> {
            BRADANIXRestClient.cantloginVerifyCode(getJSONObjecttoVerifyCode(verificationCode.getText().toString().trim(), verificationToken), new RestAPICallback(getActivity()) {
                @Override
                public void result(Object result) {
                    NotifyHelper.hideLoading();
                    JSONObject resultObject = (JSONObject) result;
                    if(!isCodeVerified(resultObject)){
                        NotifyHelper.toast(getActivity(),R.string.redesign_something_went_wrong);

                    }else {
                        com.bradanix.myblue.mobile.android.Animation.animateLayouts(secondLayout, enterCodeLayout, parentLayout);
                        if(isCodeVerified(resultObject)) {
                            // userName is appended to, not set, so this visibility guard keeps a
                            // second successful tap from adding the username again. The same block
                            // hides code entry and binds the login and password links.
                            if (userName.getVisibility() != View.VISIBLE) {
                                userName.setVisibility(View.VISIBLE);
                                forgotPasswordLayout.setVisibility(View.VISIBLE);
                                gotoLogin.setVisibility(View.VISIBLE);
                                userName.append(getUsernameFromObject(resultObject));
                                resendCode.setVisibility(View.GONE);
                                verifyCode.setVisibility(View.GONE);
                                verificationCode.setVisibility(View.GONE);
                                pleaseText.setVisibility(View.GONE);
                                GlobalMethods.hideKeyboard(getActivity());
                                gotoLoginClickListener();
                                gotoPasswordClickListener();
                                goBack4.setVisibility(View.GONE);
                            }
                            verificationCode.setBackgroundResource(R.drawable.redesign_edittext_background);
                            verificationCodeError.setVisibility(View.GONE);
                        }else{
                            verificationCode.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                            verificationCodeError.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void failed(int statusCode, String responseString) {
                    // A 500 from verify means a wrong code; the user stays on code entry and can
                    // try again or resend.
                    if(statusCode == 500) {
                        NotifyHelper.toast(getActivity(),"The verification code entered was incorrect. Please try again or try resending a new verification code.");
                    } else {
                        super.failed(statusCode, responseString);
                    }
                    NotifyHelper.hideLoading();
                }
            });
        });
    }

    /**
     * The resend body reuses getJSONObjecttoSendCode, so the current verification token goes under
     * the "nonce" key along with the checked factor id. A successful replaceCodeResponse rebinds
     * verify and resend with the new token. No failed override is given, so errors fall to
     * RestAPICallback's default handling.
     */
    private void resendCodeClickListener(String nonceP,String verificationFactorIdP){
        resendCode.setOnClickListener(view -> {
            NotifyHelper.toast(getActivity(),R.string.redesign_resend_code);
            BRADANIXRestClient.cantloginResendCode(getJSONObjecttoSendCode(nonceP,verificationFactorIdP), new RestAPICallback(getActivity()) {
                @Override
                public void result(Object result) {
                    NotifyHelper.hideLoading();
                    JSONObject resultObject = (JSONObject) result;
                    if(!isCodeSent(resultObject)){
                        NotifyHelper.toast(getActivity(),R.string.redesign_something_went_wrong);
                    }
                    else{
                        try {
                            verifyCodeClickListener(resultObject.getJSONObject("replaceCodeResponse").getString("verificationToken"), verificationFactorIdP);
                        } catch (JSONException e) {
                            SecurityHelper.INSTANCE.printJSONException(e);
                        }
                    }
                }
            });
        });
    }

    private void gotoLoginClickListener(){
        gotoLogin.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        });
    }

    /**
     * Inflates the ID-card help view once and reuses it. On dismiss the view is detached from the
     * dialog's container, because a view can have only one parent and the builder would otherwise
     * fail when showing it again. A new builder and view are made each time the yes path is
     * chosen.
     */
    private void prefixImageClickListener(){

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layoutView = inflater.inflate(R.layout.layout_id_card, null, false);
            dialogBuilder.setView(layoutView);
            prefixImage.setOnClickListener(view -> {
                AlertDialog alertDialog1 = dialogBuilder.show();
                alertDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ((ViewGroup)layoutView.getParent()).removeView(layoutView);
                    }
                });
            });
    }

    /**
     * Shows the frame container and hides mainLayout before swapping ForgotPassword into it, so
     * the new fragment is visible in place of this form.
     */
    private void gotoPasswordClickListener(){
        gotoForgotPassword.setOnClickListener(view -> {
            frameLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new ForgotPassword()).commit();
        });
    }

    /**
     * The "no" choice sets the flag before goBackFunctionality so goBack3 returns to the no-ID
     * form. It hides the title and slides to that form.
     */
    private void noButtonClickListener(){
        whyWeNeedClickListener();
        noButton.setOnClickListener(view -> {
            isFromWithoutIDScreen = true;
            goBackFunctionality();
            userNameTitleLayout.setVisibility(View.GONE);
            com.bradanix.myblue.mobile.android.Animation.animateLayouts(mainLayout, usernameWithoutIDLayout, parentLayout);
            withoutIdRetrieveUsernameButtonClickListener();
        });
    }

    private void whyWeNeedClickListener(){
        whyWeNeed.setOnClickListener(view->{
            CreateAccount.displayDialog(getActivity());
        });
    }

    /**
     * Binds field watchers and the submit button for the no-ID form. The reply is accepted only if
     * its nonce is non-empty; a missing key shows the same "verify data" toast as an empty nonce.
     * A 500 is handled as on the ID path.
     */
    private void withoutIdRetrieveUsernameButtonClickListener(){
        ErrorCheck.lastName(editTextLastName, errorLastNameNoID);
        ErrorCheck.dateOfBirth(editTextDOB, errorDOBNoID);
        ErrorCheck.zipCode(editTextZIP, errorZIPNoID);
        ErrorCheck.socialSecurityNumberLastFour(editTextSSN, errorSSNNoID);

        withoutIdRetrieveUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lastNameNoIDP= editTextLastName.getText().toString().trim().toUpperCase();
                String dobP = editTextDOB.getText().toString().trim();
                String zipCodeP = editTextZIP.getText().toString().trim();
                // All non-digits are stripped from the SSN, so "12-34" is sent as "1234".
                String ssnP = editTextSSN.getText().toString().trim().replaceAll("\\D+","");

                if(isValidData(lastNameNoIDP, dobP, zipCodeP, ssnP)){
                    NotifyHelper.showLoading(getActivity(), R.string.redesign_forgot_retrieving);
                    BRADANIXRestClient.cantloginforgetUsername(getJSONObjecttoVerifyUser(getActivity(),"","",lastNameNoIDP,zipCodeP,ssnP,dobP, "", "", true), new RestAPICallback(getActivity()) {
                        @Override
                        public void result(Object result) {
                            JSONObject resultObject = (JSONObject) result;
                            try {
                                if (!resultObject.getJSONObject("troubleLoggingContactDetailsResponse").getString("nonce").isEmpty()) {
                                    // verifyTheUserAccount slides from mainLayout, and this line
                                    // then also slides from the no-ID form, which is the layout
                                    // actually showing.
                                    verifyTheUserAccount(result);
                                    com.bradanix.myblue.mobile.android.Animation.animateLayouts(usernameWithoutIDLayout, secondLayout, parentLayout);
                                } else {
                                    NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                                }
                            } catch (JSONException ex){
                                NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                                SecurityHelper.INSTANCE.printJSONException(ex);
                            }
                            NotifyHelper.hideLoading();
                        }
                        @Override
                        public void finished() {
                            NotifyHelper.hideLoading();
                        }

                        @Override
                        public void failed(int statusCode, String responseString) {
                            if(statusCode == 500) {
                                GlobalMethods.hideKeyboard(getActivity());
                                sendVerificationCodeClickListener("","","");
                                NotifyHelper.toast(getActivity(),R.string.redesign_verify_information);
                            } else {
                                super.failed(statusCode, responseString);
                            }
                            NotifyHelper.hideLoading();
                        }
                    });
                }else{
                    NotifyHelper.toast(getActivity(),R.string.redesign_enter_required_fields);
                }
            }
        });
    }

    /**
     * Checks every field, not just the first bad one, so all errors show at once. Each
     * ErrorCheck.checkX returns true when the value fails. A failing field gets the error
     * background and message, and a passing one is reset, clearing errors from an earlier tap. The
     * SSN error is drawn on ssnLayout, not the EditText.
     */
    private boolean isValidData(String lastName, String dob, String zip, String ssn){

        boolean isValid = true;

        if(ErrorCheck.checkLastName(lastName)){
            editTextLastName.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorLastNameNoID.setVisibility(View.VISIBLE);
            isValid = false;
        }
        else{
            editTextLastName.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorLastNameNoID.setVisibility(View.GONE);
        }

        if(ErrorCheck.checkDateOfBirth(dob)){
            editTextDOB.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorDOBNoID.setVisibility(View.VISIBLE);
            isValid = false;
        }
        else{
            editTextDOB.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorDOBNoID.setVisibility(View.GONE);
        }

        if(ErrorCheck.checkZIP(zip)){
            editTextZIP.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorZIPNoID.setVisibility(View.VISIBLE);
            isValid = false;
        }
        else{
            editTextZIP.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorZIPNoID.setVisibility(View.GONE);
        }

        if(ErrorCheck.checkSSNLast4(ssn)){
            ssnLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorSSNNoID.setVisibility(View.VISIBLE);
            isValid = false;
        }
        else{
            ssnLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorSSNNoID.setVisibility(View.GONE);
        }

        return isValid;
    }

    /**
     * Same pattern as isValidData, except isCorrectSubId returns true when the ID is valid, so its
     * branches are the other way round; the first name goes through checkLastName.
     */
    private boolean isValidDataWithID(String subId, String firstName, String dob, String prefix){

        boolean isValid = true;

        if(ErrorCheck.isCorrectSubId(subId)){
            bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorSubID.setVisibility(View.GONE);
        }else{
            bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorSubID.setVisibility(View.VISIBLE);
            isValid = false;
        }

        if(ErrorCheck.checkLastName(firstName)){ //check the correct name
            this.firstName.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorFirstName.setVisibility(View.VISIBLE);
            isValid = false;
        }
        else{
            this.firstName.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorFirstName.setVisibility(View.GONE);
        }

        if(ErrorCheck.checkDateOfBirth(dob)){
            DOB.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorDOB.setVisibility(View.VISIBLE);
            isValid = false;
        }
        else{
            DOB.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorDOB.setVisibility(View.GONE);
        }

        return isValid;
    }

    /**
     * Flattens contactDetails into rows and stores the reply's nonce as a side effect. Each
     * contact adds four items in order: id, type, displayValue, preferred. With two contacts the
     * list has 8 items and the result is 2 by 4. Cell [1][2] reads item 2 + 4*1 = 6, the second
     * contact's displayValue. preferred is stored as "true" or "false". An empty contactDetails
     * gives zero rows, which verifyTheUserAccount rejects.
     */
    private String[][] JSONtoArray(JSONObject jsonObject) throws JSONException {
        String[][] arrayOfResponse = null;

        nonce = jsonObject.getString("nonce");

        JSONArray jsArray = jsonObject.getJSONArray("contactDetails");
        List<Object> myArrList = new ArrayList<>();
        for(int i = 0; i < jsArray.length(); i++){
            JSONObject jo_inside = jsArray.getJSONObject(i);
            myArrList.add(jo_inside.getString("id"));
            myArrList.add(jo_inside.getString("type"));
            myArrList.add(jo_inside.getString("displayValue"));
            myArrList.add(jo_inside.getBoolean("preferred"));
        }
        // each contact detail fills one row of four columns: id, type, displayValue, preferred
        arrayOfResponse = new String[myArrList.size()/4][4];
        for(int i = 0; i<arrayOfResponse.length; i++){
            for(int j = 0 ; j<arrayOfResponse[i].length; j++){
                arrayOfResponse[i][j] = myArrList.get(j+(arrayOfResponse[i].length*i)).toString();
            }
        }

        return arrayOfResponse;
    }

    /**
     * The button id is its 1-based row number, which getJSONObjecttoSendCode uses to find the
     * factor id; a reused id would pick the wrong row.
     */
    private void setRadioButtonDetails(RadioButton ra,int id){

        ra.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        ra.setPadding(5, 0, 0, 0);
        ra.setId(id);
        ResponseRadio.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT));
        ResponseRadio.addView(ra);
    }

    /**
     * Rebinds all three back arrows. goBack3 leaves the contact list for whichever form the flag
     * names, goBack4 leaves code entry for the contact list, and goBack6 leaves the no-ID form for
     * mainLayout.
     */
    private void goBackFunctionality(){
        GlobalMethods.hideKeyboard(getActivity());
        if(isFromWithoutIDScreen) {
            goBackSetOnClickListener(goBack3, usernameWithoutIDLayout, secondLayout);
        }
        else{
            goBackSetOnClickListener(goBack3, mainLayout, secondLayout);
        }

        goBackSetOnClickListener(goBack4, secondLayout, enterCodeLayout);
        goBackSetOnClickListener(goBack6, mainLayout, usernameWithoutIDLayout);
    }

    /**
     * Each arrow plays the reverse slide from currentLayout back to previousLayout inside
     * parentLayout.
     */
    private void goBackSetOnClickListener(View view, final View previousLayout, final View currentLayout){
        view.setOnClickListener(view1 -> com.bradanix.myblue.mobile.android.Animation.reverseAnimateLayout(previousLayout, currentLayout, parentLayout));
    }
}
