/*
 * Drives account registration in two forms: the yes button leads to an SHP form keyed by SSN, and
 * the no button leads to a local form keyed by an ID number. Either choice first fetches security
 * questions from the server, sorts them into three groups by groupIdentifier, binds them to that
 * form's three spinners, animates the form in, and only then wires its field checks and submit
 * button. On submit, fields are trimmed, checked through ErrorCheck, the birth date is converted,
 * and getJSONObject builds the request from the answers plus the spinner positions indexed into
 * the group lists. The group lists and the three position ints are shared by both forms, so the
 * most recent question load and spinner selections decide which question identifiers are sent.
 */
package com.bradanix.myblue.mobile.android.activities.login.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateAccount extends Fragment {

    /**
     * Index-aligned with the spinner adapters built from them, so a spinner position can be used
     * directly as an index into the matching group when the request is built.
     */
    private final ArrayList<SecurityQuestion> securityQuestionsGroupOne = new ArrayList<>();
    private final ArrayList<SecurityQuestion> securityQuestionsGroupTwo = new ArrayList<>();
    private final ArrayList<SecurityQuestion> securityQuestionsGroupThree = new ArrayList<>();
    private RelativeLayout parentLayout;
    private LinearLayout mainRegistrationLayout;
    private Spinner shpQuestionOne, shpQuestionTwo, shpQuestionThree, localQuestionOne, localQuestionTwo, localQuestionThree;
    private EditText shpSsn, shpDob, shpZip, shpPhone, shpEmail, shpUserName, shpQuestionOneAnswer, shpQuestionTwoAnswer, shpQuestionThreeAnswer;
    private EditText localId, localDob, localZip, localPhone, localEmail, localUserName, questionOneAnswer, questionTwoAnswer, questionThreeAnswer;
    /**
     * Written by the spinner listeners in storeSelectedQuestions and read in getJSONObject; they
     * start at 0, so an untouched spinner sends the first question of its group.
     */
    private int firstQuestionPosition, secondQuestionPosition, thirdQuestionPosition;
    private TextView buttonYes, buttonNo, createLocal, createShp, errorId, errorDOB, errorZIP, errorPhone, errorEmail,
            errorUserName, errorSec1, errorSec2, errorSec3, errorSSN, errorDobShp, errorZipShp, errorPhoneShp, errorEmailShp,
            errorUserNameShp, errorSec1Shp, errorSec2Shp, errorSec3Shp;
    private LinearLayout layoutRegistrationLocal;
    private TextInputLayout ssnLayout;
    private LinearLayout layoutRegistrationShp;
    private ImageView whyWeNeed;
    /**
     * Start true and are reset to true at the beginning of each validation pass; only the
     * set*Background helpers set them to false.
     */
    private boolean shpFormValid = true;
    private boolean localFormValid = true;
    private ImageView goBack1,goBack2;

    /**
     * init must run before the listener setup calls, because those methods dereference the view
     * fields it assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        rootView = inflater.inflate(R.layout.layout_registration_index, container, false);
        init(rootView);
        goBackFunctionality();
        buttonYesClickListener();
        buttonNoClickListener();
        return rootView;
    }

    /**
     * Both forms live in the same inflated layout, so every view of both forms is looked up here,
     * even though only one form is shown after the user chooses.
     */
    public void init(View view) {
        parentLayout = view.findViewById(R.id.parentLayout);
        mainRegistrationLayout = view.findViewById(R.id.mainRegistrationLayout);
        buttonYes = view.findViewById(R.id.buttonYes);
        buttonNo = view.findViewById(R.id.buttonNo);

        //LOCAL LAYOUT
        layoutRegistrationLocal = view.findViewById(R.id.layoutRegistrationLocal);
        localId = view.findViewById(R.id.localId);
        localDob = view.findViewById(R.id.localDob);
        localZip = view.findViewById(R.id.localZip);
        localPhone = view.findViewById(R.id.localPhone);
        localEmail = view.findViewById(R.id.localEmail);
        localUserName = view.findViewById(R.id.localUserName);
        createLocal = view.findViewById(R.id.createLocal);
        localQuestionOne = view.findViewById(R.id.questionOne);
        localQuestionTwo = view.findViewById(R.id.questionTwo);
        localQuestionThree = view.findViewById(R.id.questionThree);
        questionOneAnswer = view.findViewById(R.id.questionOneAnswer);
        questionTwoAnswer = view.findViewById(R.id.questionTwoAnswer);
        questionThreeAnswer = view.findViewById(R.id.questionThreeAnswer);
        errorId = view.findViewById(R.id.errorId);
        errorDOB = view.findViewById(R.id.errorDOB);
        errorZIP = view.findViewById(R.id.errorZIP);
        errorPhone = view.findViewById(R.id.errorPhone);
        errorEmail = view.findViewById(R.id.errorEmail);
        errorUserName = view.findViewById(R.id.errorUserName);
        errorSec1 = view.findViewById(R.id.errorSec1);
        errorSec2 = view.findViewById(R.id.errorSec2);
        errorSec3 = view.findViewById(R.id.errorSec3);

        //SHP LAYOUT
        ssnLayout = view.findViewById(R.id.ssnLayout);
        layoutRegistrationShp = view.findViewById(R.id.layoutRegistrationShp);
        shpSsn = view.findViewById(R.id.shpSsn);
        shpDob = view.findViewById(R.id.shpDob);
        shpZip = view.findViewById(R.id.shpZip);
        shpPhone = view.findViewById(R.id.shpPhone);
        shpEmail = view.findViewById(R.id.shpEmail);
        shpUserName = view.findViewById(R.id.shpUserName);
        createShp = view.findViewById(R.id.createShp);
        shpQuestionOne = view.findViewById(R.id.shpQuestionOne);
        shpQuestionTwo = view.findViewById(R.id.shpQuestionTwo);
        shpQuestionThree = view.findViewById(R.id.shpQuestionThree);
        shpQuestionOneAnswer = view.findViewById(R.id.shpQuestionOneAnswer);
        shpQuestionTwoAnswer = view.findViewById(R.id.shpQuestionTwoAnswer);
        shpQuestionThreeAnswer = view.findViewById(R.id.shpQuestionThreeAnswer);
        whyWeNeed = view.findViewById(R.id.whyWeNeed);
        errorSSN = view.findViewById(R.id.errorSSN);
        errorDobShp = view.findViewById(R.id.errorDobShp);
        errorZipShp = view.findViewById(R.id.errorZipShp);
        errorPhoneShp = view.findViewById(R.id.errorPhoneShp);
        errorEmailShp = view.findViewById(R.id.errorEmailShp);
        errorUserNameShp = view.findViewById(R.id.errorUserNameShp);
        errorSec1Shp = view.findViewById(R.id.errorSec1Shp);
        errorSec2Shp = view.findViewById(R.id.errorSec2Shp);
        errorSec3Shp = view.findViewById(R.id.errorSec3Shp);

        //GO BACK
        goBack1 = view.findViewById(R.id.goBack1);
        goBack2 = view.findViewById(R.id.goBack2);
    }

    private void buttonNoClickListener() {
        // Only starts the question load; the local form's checks and submit handler are attached
        // later, in the success branch of getSecurityQuestions.
        buttonNo.setOnClickListener(v -> {
            //no button was clicked, we don't have SHP Account so create Local Account
            String type = "LOCAL";
            getSecurityQuestions(type);
        });
    }

    /**
     * Called only after the questions have been bound to the local spinners, so the selection
     * listeners and the submit handler act on a filled form.
     */
    private void createLocalAccountClickListener() {
        storeSelectedQuestions(localQuestionOne, localQuestionTwo, localQuestionThree);
        //set error check listeners
        ErrorCheck.idNumber(localId, errorId);
        ErrorCheck.dateOfBirth(localDob, errorDOB);
        ErrorCheck.zipCode(localZip, errorZIP);
        ErrorCheck.phoneNumber(localPhone, errorPhone);
        ErrorCheck.email(localEmail, errorEmail);
        ErrorCheck.userName(localUserName, errorUserName);
        ErrorCheck.securityQuestion(questionOneAnswer, errorSec1);
        ErrorCheck.securityQuestion(questionTwoAnswer, errorSec2);
        ErrorCheck.securityQuestion(questionThreeAnswer, errorSec3);

        createLocal.setOnClickListener(v -> {
            //check all fields on client side and if correct, call service
            String idNumber = localId.getText().toString().trim();
            String dob = localDob.getText().toString().trim();
            String zip = localZip.getText().toString().trim();
            // Strips every non-digit, so a value typed as "(555) 010-0199" is validated and sent
            // as "5550100199".
            String phone = localPhone.getText().toString().trim().replaceAll("\\D+", "");
            String email = localEmail.getText().toString().trim();
            String userName = localUserName.getText().toString().trim();
            String questionOne = questionOneAnswer.getText().toString().trim();
            String questionTwo = questionTwoAnswer.getText().toString().trim();
            String questionThree = questionThreeAnswer.getText().toString().trim();
            // Field checks run first; the date conversion is attempted only when every field
            // passes, so a date that passes the check but cannot be parsed gets its own toast.
            if (isValidLocal(idNumber, dob, zip, phone, email, userName, questionOne, questionTwo, questionThree)) {
                //call service and create account
                String convertedDateOfBirth = stringToDate(dob);
                // stringToDate signals a parse failure with an empty string, which is why the
                // result is compared to "" before the service call.
                if (!convertedDateOfBirth.equals("")) {
                    callLocalAccountCreateService(idNumber, convertedDateOfBirth, zip, phone, email, userName, questionOne, questionTwo, questionThree);
                } else
                    NotifyHelper.toast(getActivity(), R.string.redesign_enter_dob_correct_format);
            } else
                NotifyHelper.toast(getActivity(), R.string.redesign_enter_required_fields);
        });
    }

    /**
     * Here condition true means the field has an error: the error background and label are shown
     * and the form flag is cleared; false restores the normal background and hides the label.
     */
    private void setLocalBackground(View view, TextView error, boolean condition) {
        if (condition) {
            view.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            error.setVisibility(View.VISIBLE);
            localFormValid = false;
        } else {
            view.setBackgroundResource(R.drawable.redesign_edittext_background);
            error.setVisibility(View.GONE);
        }
    }

    private boolean isValidLocal(String idNumber, String dob, String zip, String phone, String email, String userName, String
            questionOne, String questionTwo, String questionThree) {
        // Every check below always runs, even after an earlier failure, so each field's error
        // display is refreshed on every submit; the flag ends false if any one check failed.
        localFormValid = true;
        // isCorrectSubId is negated because it answers "is valid", while the check* calls below
        // are passed as they are and so act as "has an error" flags.
        setLocalBackground(localId, errorId, !ErrorCheck.isCorrectSubId(idNumber));
        setLocalBackground(localDob, errorDOB, ErrorCheck.checkDateOfBirth(dob));
        setLocalBackground(localZip, errorZIP, ErrorCheck.checkZIP(zip));
        setLocalBackground(localPhone, errorPhone, ErrorCheck.checkPhone(phone));
        setLocalBackground(localEmail, errorEmail, ErrorCheck.checkEmail(email));
        setLocalBackground(localUserName, errorUserName, ErrorCheck.checkUserName(userName));
        setLocalBackground(questionOneAnswer, errorSec1, ErrorCheck.checkSecurityQuestion(questionOne));
        setLocalBackground(questionTwoAnswer, errorSec2, ErrorCheck.checkSecurityQuestion(questionTwo));
        setLocalBackground(questionThreeAnswer, errorSec3, ErrorCheck.checkSecurityQuestion(questionThree));
        return localFormValid;
    }

    /**
     * Used for both forms but writes into the same three position fields, so whichever form's
     * spinners fire last determine the positions read by getJSONObject.
     */
    private void storeSelectedQuestions(Spinner firstQuestionSpinner, Spinner secondQuestionSpinner, Spinner thirdQuestionSpinner) {
        firstQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                firstQuestionPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        secondQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                secondQuestionPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        thirdQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                thirdQuestionPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows the loading indicator, then sends the built request; a successful reply goes to
     * parseCreateAccountResponse, which hides the indicator itself once the reply parses.
     */
    private void callLocalAccountCreateService(String idNumber, String dob, String zip, String phone, String email, String userName, String questionOne, String questionTwo, String questionThree) {
        NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);
        BRADANIXRestClient.createLocalAccount(getJSONObject(idNumber, dob, zip, phone, email, userName, questionOne, questionTwo,
                questionThree), new RestAPICallback(getActivity()) {
            @Override
            public void result(Object data) {
                parseCreateAccountResponse(data);
            }

            @Override
            public void failed(int error, String error_message) {
                // Runs RestAPICallback's own failure handling before the loading indicator is
                // hidden.
                super.failed(error, error_message);
                NotifyHelper.hideLoading();
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Builds {"createRequest":{identifier, emailAddress, dateOfBirth, postalCode, mobileNumber,
     * userName, securityQuestions:[{securityQuestion:{identifier, subscriberAnswer}} ×3]}}. The
     * first argument goes into "identifier" whether the caller passes the local ID or the SSN.
     * Because "createRequest" is put last, a caught exception leaves the returned outer object
     * empty.
     */
    public JSONObject getJSONObject(String idNumber, String dob, String zip, String phone, String email, String userName, String q1, String q2, String q3) {
        JSONObject jsonObject = new JSONObject();
        ArrayList<Object> questions = new ArrayList<Object>();
        try {
            JSONObject localJSONObject = new JSONObject();
            localJSONObject.put("identifier", idNumber);
            localJSONObject.put("emailAddress", email);
            localJSONObject.put("dateOfBirth", dob);
            localJSONObject.put("postalCode", zip);
            localJSONObject.put("mobileNumber", phone);
            localJSONObject.put("userName", userName);
            JSONObject envelope1 = new JSONObject();
            JSONObject question1 = new JSONObject();
            // The stored spinner position picks the question from its group, so group order must
            // still match the adapter order when this runs.
            question1.put("identifier", securityQuestionsGroupOne.get(firstQuestionPosition).getquestionId());
            question1.put("subscriberAnswer", q1);
            envelope1.put("securityQuestion", question1);
            questions.add(envelope1);
            JSONObject envelope2 = new JSONObject();
            JSONObject question2 = new JSONObject();
            question2.put("identifier", securityQuestionsGroupTwo.get(secondQuestionPosition).getquestionId());
            question2.put("subscriberAnswer", q2);
            envelope2.put("securityQuestion", question2);
            questions.add(envelope2);
            JSONObject envelope3 = new JSONObject();
            JSONObject question3 = new JSONObject();
            question3.put("identifier", securityQuestionsGroupThree.get(thirdQuestionPosition).getquestionId());
            question3.put("subscriberAnswer", q3);
            envelope3.put("securityQuestion", question3);
            questions.add(envelope3);
            // The three envelopes are wrapped into a JSONArray in insertion order, so group one's
            // answer is always first.
            localJSONObject.put("securityQuestions", new JSONArray(questions));
            jsonObject.put("createRequest", localJSONObject);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        } catch (NullPointerException e) {
            SecurityHelper.INSTANCE.printNullPointerException(e);
            NotifyHelper.toast(getActivity(),R.string.redesign_something_went_wrong);
        }

        return jsonObject;
    }

    /**
     * Converts the form's date to the request's format, e.g. "03/07/1990" is parsed as
     * month/day/year and returned as "1990-03-07"; any parse failure yields "".
     */
    private String stringToDate(String date) {
        try {
            // Locale.US is fixed so parsing and formatting do not depend on the device locale.
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Date convertedDate = inputDateFormat.parse(date);
            if (convertedDate == null)
                return "";
            else {
                SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                return outputDateFormat.format(convertedDate);
            }
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The type string ("SHP" or "LOCAL") is carried into the callback and decides which spinners
     * get the questions, which layout is animated in and which form's submit wiring is installed.
     */
    private void getSecurityQuestions(String type) {
        NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);
        BRADANIXRestClient.getQuestions(new RestAPICallback(getActivity()) {

            @Override
            public void result(Object data) {
                // The answer can arrive after this screen has gone; getAdapter needs its activity.
                if (!isAdded()) return;
                // Questions are bound to the spinners before the layout is shown and before the
                // submit handler is attached, so the form never appears with empty spinners.
                displaySecurityQuestions((JSONObject) data, type);
                switch (type) {
                    case "SHP":
                        Animation.animateLayouts(mainRegistrationLayout, layoutRegistrationShp, parentLayout);
                        createShpAccountClickListener();
                        break;
                    case "LOCAL":
                        Animation.animateLayouts(mainRegistrationLayout, layoutRegistrationLocal, parentLayout);
                        createLocalAccountClickListener();
                        break;
                }
                // The indicator is hidden here as well as in finished().
                NotifyHelper.hideLoading();
            }


            @Override
            public void failed(int error, String error_message) {
                NotifyHelper.hideLoading();
                NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Also wires the info icon next to the SSN field, so it responds as soon as the view is
     * created.
     */
    private void buttonYesClickListener() {
        whyWeNeedClickListener();
        buttonYes.setOnClickListener(v -> {
            //yes button was clicked, we have SHP Account
            String type = "SHP";
            getSecurityQuestions(type);
        });
    }

    private void whyWeNeedClickListener() {
        whyWeNeed.setOnClickListener(v -> displayDialog(getActivity()));
    }

    /**
     * Mirror of the local setup for the SHP form; the SSN check is given the TextInputLayout
     * wrapper as well as the field and its label.
     */
    private void createShpAccountClickListener() {
        storeSelectedQuestions(shpQuestionOne, shpQuestionTwo, shpQuestionThree);
        //set error check listeners
        ErrorCheck.socialSecurityNumber(shpSsn, ssnLayout, errorSSN);
        ErrorCheck.dateOfBirth(shpDob, errorDobShp);
        ErrorCheck.zipCode(shpZip, errorZipShp);
        ErrorCheck.phoneNumber(shpPhone, errorPhoneShp);
        ErrorCheck.email(shpEmail, errorEmailShp);
        ErrorCheck.userName(shpUserName, errorUserNameShp);
        ErrorCheck.securityQuestion(shpQuestionOneAnswer, errorSec1Shp);
        ErrorCheck.securityQuestion(shpQuestionTwoAnswer, errorSec2Shp);
        ErrorCheck.securityQuestion(shpQuestionThreeAnswer, errorSec3Shp);

        createShp.setOnClickListener(v -> {
            //check all fields on client side and if correct, call service
            String ssn = shpSsn.getText().toString().trim().replaceAll("\\D+", "");
            String dob = shpDob.getText().toString().trim();
            String zip = shpZip.getText().toString().trim();
            String phone = shpPhone.getText().toString().trim().replaceAll("\\D+", "");
            String email = shpEmail.getText().toString().trim();
            String userName = shpUserName.getText().toString().trim();
            String questionOne = shpQuestionOneAnswer.getText().toString().trim();
            String questionTwo = shpQuestionTwoAnswer.getText().toString().trim();
            String questionThree = shpQuestionThreeAnswer.getText().toString().trim();
            if (isValidSHP(ssn, dob, zip, phone, email, userName, questionOne, questionTwo, questionThree)) {
                //call service and create account
                String convertedDateOfBirth = stringToDate(dob);
                if (!convertedDateOfBirth.equals("")) {
                    callShpAccountCreateService(ssn, convertedDateOfBirth, zip, phone, email, userName, questionOne, questionTwo, questionThree);
                } else
                    NotifyHelper.toast(getActivity(), R.string.redesign_enter_dob_correct_format);
            } else
                NotifyHelper.toast(getActivity(), R.string.redesign_enter_required_fields);
        });
    }

    /**
     * Same contract as setLocalBackground, but clears shpFormValid, so the two forms' validity
     * flags never affect each other.
     */
    private void setSHPBackground(View view, TextView error, boolean condition) {
        if (condition) {
            view.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            error.setVisibility(View.VISIBLE);
            shpFormValid = false;
        } else {
            view.setBackgroundResource(R.drawable.redesign_edittext_background);
            error.setVisibility(View.GONE);
        }
    }

    private boolean isValidSHP(String ssn, String dob, String zip, String phone, String email, String userName, String
            questionOne, String questionTwo, String questionThree) {
        // All nine checks always run so every field's error state is updated on each submit.
        shpFormValid = true;
        // The error background is put on the SSN's TextInputLayout wrapper rather than on the
        // EditText, unlike every other field.
        setSHPBackground(ssnLayout, errorSSN, ErrorCheck.checkSSN(ssn));
        setSHPBackground(shpDob, errorDobShp, ErrorCheck.checkDateOfBirth(dob));
        setSHPBackground(shpZip, errorZipShp, ErrorCheck.checkZIP(zip));
        setSHPBackground(shpPhone, errorPhoneShp, ErrorCheck.checkPhone(phone));
        setSHPBackground(shpEmail, errorEmailShp, ErrorCheck.checkEmail(email));
        setSHPBackground(shpUserName, errorUserNameShp, ErrorCheck.checkUserName(userName));
        setSHPBackground(shpQuestionOneAnswer, errorSec1Shp, ErrorCheck.checkSecurityQuestion(questionOne));
        setSHPBackground(shpQuestionTwoAnswer, errorSec2Shp, ErrorCheck.checkSecurityQuestion(questionTwo));
        setSHPBackground(shpQuestionThreeAnswer, errorSec3Shp, ErrorCheck.checkSecurityQuestion(questionThree));
        return shpFormValid;
    }

    /**
     * Same flow as the local call: loading shown, request body built by getJSONObject, reply
     * handed to parseCreateAccountResponse.
     */
    private void callShpAccountCreateService(String ssn, String dob, String zip, String phone, String email, String userName, String questionOne, String questionTwo, String questionThree) {
        NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);
        BRADANIXRestClient.createSHPAccount(getJSONObject(ssn, dob, zip, phone, email, userName, questionOne, questionTwo, questionThree),
                new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object data) {
                        parseCreateAccountResponse(data);
                    }

                    @Override
                    public void failed(int error, String error_message) {
                        // Lets RestAPICallback's default failure handling run before the loading
                        // indicator is hidden.
                        super.failed(error, error_message);
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }
                });
    }

    /**
     * Expects {"userResponse":{"result":bool, "localizedFailureDescription":string}}. If result is
     * true the user is told a temporary password was emailed and LoginActivity is started; if
     * false the server's localized message is shown as a toast.
     */
    private void parseCreateAccountResponse(Object data) {
        JSONObject jsonObject = (JSONObject) data;
        try {
            JSONObject userResponse = jsonObject.getJSONObject("userResponse");
            if (userResponse.getBoolean("result")) {
                //we got response -> notify user that email was sent and return to login
                NotifyHelper.toast(getActivity(), R.string.redesign_temp_password_sent_to_mail);
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                String localizedError = userResponse.getString("localizedFailureDescription");
                NotifyHelper.toast(getActivity(), localizedError);
            }
            // Reached only if the reply parsed; a JSONException skips this line and is only
            // logged.
            NotifyHelper.hideLoading();
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
    }

    /**
     * goBack1 leaves the SHP form and goBack2 leaves the local form; both return to the main
     * choice layout.
     */
    private void goBackFunctionality() {
        goBackClickListener(goBack1, mainRegistrationLayout, layoutRegistrationShp);
        goBackClickListener(goBack2, mainRegistrationLayout, layoutRegistrationLocal);
    }

    /**
     * va is the tapped view; the reverse animation brings back "to" and hides "from" inside
     * parentLayout.
     */
    private void goBackClickListener(View va, View to, View from) {
        va.setOnClickListener(v -> Animation.reverseAnimateLayout(to, from, parentLayout));
    }

    /**
     * Static and context-based, so it needs only a Context, not this fragment's state.
     */
    public static void displayDialog(Context context) {
        GlobalMethods.showDialog(context, R.string.redesign_why_ssn_needed);
    }

    private void displaySecurityQuestions(JSONObject data, String type) {
        // drop questions from an earlier load so they are not listed twice
        securityQuestionsGroupOne.clear();
        securityQuestionsGroupTwo.clear();
        securityQuestionsGroupThree.clear();
        // Expects {"getQuestionsResponse":{"securityQuestions":[{"groupIdentifier":n,
        // "questions":[...]}]}}; each inner question is added to the list for its group.
        JSONObject getQuestionsResponse = JSH.getJSONObject(data, "getQuestionsResponse");
        JSONArray securityQuestionsList = JSH.getJSONArray(getQuestionsResponse, "securityQuestions");
        //loop through security questions and parse questions and groups
        for (int i = 0; i < securityQuestionsList.length(); i++) {
            JSONObject securityQuestions = JSH.getJSONObject(securityQuestionsList, i);
            // A missing groupIdentifier reads as 0, which matches no branch below, so that group's
            // questions are skipped, as are questions of any group other than 1, 2 or 3.
            int groupId = JSH.getInt(securityQuestions, "groupIdentifier", 0);
            JSONArray questions = JSH.getJSONArray(securityQuestions, "questions");
            for (int ii = 0; ii < questions.length(); ii++) {
                JSONObject detailedQuestions = JSH.getJSONObject(questions, ii);
                if (groupId == 1) {
                    securityQuestionsGroupOne.add(getSecurityQuestion(detailedQuestions));
                } else if (groupId == 2) {
                    securityQuestionsGroupTwo.add(getSecurityQuestion(detailedQuestions));
                } else if (groupId == 3) {
                    securityQuestionsGroupThree.add(getSecurityQuestion(detailedQuestions));
                }
            }
        }
        // Adapters are built only after all three lists are complete, so each spinner sees its
        // whole group.
        setAdapterToSpinner(type);
    }

    /**
     * Each question keeps its display text, server identifier and weight; the identifier is what
     * getJSONObject later sends.
     */
    private SecurityQuestion getSecurityQuestion(JSONObject jsonObject) {
        return new SecurityQuestion(JSH.getString(jsonObject, "displayText"),
                JSH.getString(jsonObject,"identifier"),
                JSH.getString(jsonObject,"weight"));
    }

    /**
     * New adapters are built on every load, but only the spinners of the requested form are bound;
     * any other type string binds none.
     */
    private void setAdapterToSpinner(String accountType) {
        SpinnerAdapter groupOne = getAdapter(securityQuestionsGroupOne);
        SpinnerAdapter groupTwo = getAdapter(securityQuestionsGroupTwo);
        SpinnerAdapter groupThree = getAdapter(securityQuestionsGroupThree);

        if (accountType.equals("LOCAL")) {
            localQuestionOne.setAdapter(groupOne);
            localQuestionTwo.setAdapter(groupTwo);
            localQuestionThree.setAdapter(groupThree);
        } else if (accountType.equals("SHP")) {
            shpQuestionOne.setAdapter(groupOne);
            shpQuestionTwo.setAdapter(groupTwo);
            shpQuestionThree.setAdapter(groupThree);
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, which is why
     * the question callback returns early once isAdded() is false.
     */
    private SpinnerAdapter getAdapter(ArrayList<SecurityQuestion> questions) {
        return new SpinnerAdapter(requireActivity(),
                android.R.layout.simple_spinner_item, questions);
    }
}
