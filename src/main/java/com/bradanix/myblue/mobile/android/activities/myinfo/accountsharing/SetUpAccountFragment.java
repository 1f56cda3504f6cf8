/*
 * Runs the account-setup step of a multi-step registration flow: the user picks a username, email,
 * phones, password and three security questions, then submits them to the server. onCreateView
 * binds the views through init, labels the phone fields and progress indicator from the
 * "showStep3" argument, starts the security-question download that fills three spinners, and
 * installs the listeners. Continue runs isValidData over every field, then posts the payload from
 * getJSONObjectToSetupUser. A response with a non-empty Request-Token either stores token and
 * nonce and opens AccountSharingFragment, or locks the form and offers a login button. Validation
 * relies on shared fields written elsewhere: the result flag, usernameAvailable from the async
 * availability check, clickedTerms from the terms button, and the spinner positions.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.PasswordStrength;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.WebViewActivity;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.bradanix.myblue.mobile.android.activities.login.fragments.SecurityQuestion;
import com.bradanix.myblue.mobile.android.activities.login.fragments.SpinnerAdapter;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its fields live on the fragment instance, so they keep their values when the view is destroyed
 * for the back stack and rebuilt by onCreateView. The view references are reassigned by init each
 * time.
 */
public class SetUpAccountFragment extends Fragment {

    private EditText editTextUsername;
    private TextView checkUsername;
    private EditText editTextUniqueEmail;
    private EditText editTextVerifyEmail;
    private EditText mobilePhone;
    private EditText homePhone;
    private EditText editTextPassword;
    private EditText questionOneAnswer;
    private EditText questionTwoAnswer;
    private EditText questionThreeAnswer;
    private EditText editTextVerifyPassword;
    private TextView mobilePhoneText;
    private TextView homePhoneText;
    private TextView errorUserName;
    private TextView errorFirstEmail;
    private TextView errorSecondEmail;
    private TextView errorSameEmail;
    private TextView errorPhone;
    private TextView errorPhone2;
    private TextView pswStrength;
    private LinearLayout strengthLayout;
    private ProgressBar progressBar;
    private TextView pswFormat;
    private TextView passwordError;
    private TextInputLayout passwordRelativeLayout;
    private TextView errorSec1;
    private TextView title;
    private TextView errorSec2;
    private TextView errorSec3;
    private TextView newUserText;
    private TextView continueStep2;
    private Button termsConditions;
    private RadioButton haveRead;
    /**
     * Becomes true only when the terms button is pressed. isValidData rejects the form while it is
     * false, and onCreateView uses it to re-enable the radio button after the view is rebuilt.
     */
    private boolean clickedTerms = false;
    private LinearLayout completePopup;
    private TextView gotoLogin;
    /**
     * Running outcome of isValidData. It is reset to true at the start of each validation and
     * cleared by setErrorBackground whenever a field is marked invalid.
     */
    private boolean result = true;
    private TextView errorVerifyPassword;
    private ScrollView scrollView;
    private Spinner QuestionOne;
    private Spinner QuestionTwo;
    private Spinner QuestionThree;
    /**
     * Spinner positions written by the item-selected listeners and used as indexes into the
     * matching question group when the request is built. They start at 0.
     */
    private int firstQuestionPosition;
    private int secondQuestionPosition;
    private int thirdQuestionPosition;
    private ScrollView sv;
    /**
     * Starts true and is rewritten only by the availability response or by a username matching the
     * one stored in NewAccountActivity. While it is false, isValidData fails.
     */
    private boolean usernameAvailable = true;

    /**
     * Filled only by displaySecurityQuestions, grouped by the server's group id 1, 2 or 3. Items
     * are cleared before each load.
     */
    private final ArrayList<SecurityQuestion> securityQuestionsGroupOne = new ArrayList<>();
    private final ArrayList<SecurityQuestion> securityQuestionsGroupTwo = new ArrayList<>();
    private final ArrayList<SecurityQuestion> securityQuestionsGroupThree = new ArrayList<>();


    /**
     * Order matters here: init must run before anything touches a view field, and setProgress must
     * run before Continue can be pressed, because it writes the STEP_3_NEEDED flag that the submit
     * response branches on. The security questions arrive asynchronously, so the spinners are
     * empty until that response is handled.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_account_sharing_setup, container, false);
        init(inflate);
        // Resets the scroll position so the form opens at its top.
        sv.smoothScrollTo(0, 0);
        boolean showStep3 = getArguments().getBoolean("showStep3");
        if (showStep3) {
            // A one-character span colours the leading asterisk red. The label text is then
            // appended after it, formatted with the policyholder's full name, so only the asterisk
            // is red.
            SpannableString string = new SpannableString("*");
            string.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, 0);
            mobilePhoneText.setText(string);
            mobilePhoneText.append(getResources().getString(R.string.redesign_account_sharing_mobile_phone, NewAccountActivity.getPolicyHolderFullName()));
            homePhoneText.setText(getResources().getString(R.string.redesign_account_sharing_home_phone, NewAccountActivity.getPolicyHolderFullName()));
            // Underlines each occurrence of "cannot" in the finished label. If the formatted
            // string has no such word, the label is left as it is.
            setUnderLineText(mobilePhoneText, "cannot");
        } else {
            mobilePhoneText.setText(R.string.redesign_account_sharing_mobile_phone_member);
            homePhoneText.setText(R.string.redesign_account_sharing_home_phone_member);
        }
        // A static flag on NewAccountActivity swaps the heading above the username field.
        if (NewAccountActivity.showRadio) {
            newUserText.setText(R.string.redesign_registration_username);
        }
        setProgress(showStep3);
        getSecurityQuestions();
        storeSelectedQuestions(QuestionOne, QuestionTwo, QuestionThree);
        setFieldsFromJSON();
        ContinueClickListener();
        passwordChangeListener();
        checkUsernameListener();
        // clickedTerms survives a return from the back stack while the rebuilt radio button does
        // not keep its enabled state, so the button is enabled again here.
        if (clickedTerms) {
            haveRead.setEnabled(true);
        }
        TermsClickListener();
        return inflate;
    }

    /**
     * Prefills username and email from values held by NewAccountActivity. An empty value leaves
     * the field as the layout defines it.
     */
    private void setFieldsFromJSON() {
        if (!NewAccountActivity.getUsername().isEmpty()) {
            editTextUsername.setText(NewAccountActivity.getUsername());
        }
        if (!NewAccountActivity.getEmail().isEmpty()) {
            editTextUniqueEmail.setText(NewAccountActivity.getEmail());
        }
    }

    /**
     * Binds every view reference from the inflated layout. It must run before any other method
     * that reads these fields, and it runs again each time the view is recreated.
     */
    public void init(View inflate) {
        editTextUsername = inflate.findViewById(R.id.username);
        errorUserName = inflate.findViewById(R.id.errorUserName);
        checkUsername = inflate.findViewById(R.id.checkUsername);
        editTextUniqueEmail = inflate.findViewById(R.id.editTextUniqueEmail);
        editTextVerifyEmail = inflate.findViewById(R.id.editTextVerifyEmail);
        errorFirstEmail = inflate.findViewById(R.id.errorFirstEmail);
        errorSecondEmail = inflate.findViewById(R.id.errorSecondEmail);
        errorSameEmail = inflate.findViewById(R.id.errorSameEmail);
        mobilePhone = inflate.findViewById(R.id.mobilePhone);
        homePhone = inflate.findViewById(R.id.homePhone);
        mobilePhoneText = inflate.findViewById(R.id.mobilePhoneText);
        homePhoneText = inflate.findViewById(R.id.homePhoneText);
        errorPhone = inflate.findViewById(R.id.errorPhone);
        errorPhone2 = inflate.findViewById(R.id.errorPhone2);
        progressBar = inflate.findViewById(R.id.progressBar);
        pswStrength = inflate.findViewById(R.id.pswStrength);
        strengthLayout = inflate.findViewById(R.id.strengthLayout);
        pswFormat = inflate.findViewById(R.id.pswFormat);
        passwordRelativeLayout = inflate.findViewById(R.id.passwordRelativeLayout);
        editTextPassword = inflate.findViewById(R.id.editTextPassword);
        passwordError = inflate.findViewById(R.id.passwordError);
        QuestionOne = inflate.findViewById(R.id.questionOne);
        QuestionTwo = inflate.findViewById(R.id.questionTwo);
        QuestionThree = inflate.findViewById(R.id.questionThree);
        questionOneAnswer = inflate.findViewById(R.id.questionOneAnswer);
        questionTwoAnswer = inflate.findViewById(R.id.questionTwoAnswer);
        questionThreeAnswer = inflate.findViewById(R.id.questionThreeAnswer);
        errorSec1 = inflate.findViewById(R.id.errorSec1);
        errorSec2 = inflate.findViewById(R.id.errorSec2);
        errorSec3 = inflate.findViewById(R.id.errorSec3);
        continueStep2 = inflate.findViewById(R.id.continueStep2);
        termsConditions = inflate.findViewById(R.id.termsConditions);
        haveRead = inflate.findViewById(R.id.haveRead);
        completePopup = inflate.findViewById(R.id.completePopup);
        gotoLogin = inflate.findViewById(R.id.gotoLogin);
        errorVerifyPassword = inflate.findViewById(R.id.errorVerifyPassword);
        editTextVerifyPassword = inflate.findViewById(R.id.editTextVerifyPassword);
        title = inflate.findViewById(R.id.title);
        sv = inflate.findViewById(R.id.setupScrollview);
        newUserText = inflate.findViewById(R.id.newUserText);
    }

    /**
     * Installs the per-field checks first. The click handler then validates everything at once,
     * sends the setup request, and routes the reply by STEP_3_NEEDED.
     */
    private void ContinueClickListener() {
        continuousValidation();
        continueStep2.setOnClickListener(view -> {
            String password = editTextPassword.getText().toString();
            String username = editTextUsername.getText().toString();
            String verifyPassword = editTextVerifyPassword.getText().toString();
            String uniqueEmail = editTextUniqueEmail.getText().toString();
            String verifyEmail = editTextVerifyEmail.getText().toString();
            String phone = mobilePhone.getText().toString();
            String telephone = homePhone.getText().toString();
            String answer1 = questionOneAnswer.getText().toString();
            String answer2 = questionTwoAnswer.getText().toString();
            String answer3 = questionThreeAnswer.getText().toString();
            // isValidData checks every field rather than stopping at the first failure, so all
            // invalid fields are highlighted in one pass. Nothing is sent when it returns false.
            if (isValidData(username, password, verifyPassword, uniqueEmail, verifyEmail, phone, telephone, answer1, answer2, answer3)) {
                // By this point isValidData has already required the two email fields to be equal.
                ErrorCheck.sameEmail(editTextUniqueEmail, editTextVerifyEmail, errorSameEmail);
                String mobilePhone = this.mobilePhone.getText().toString();
                String homePhone = this.homePhone.getText().toString();
                // Drop the opening parenthesis and turn the closing one into a dash
                mobilePhone = mobilePhone.replace("(", "").replace(")", "-");
                // For example, "(555)123-4567" becomes "555-123-4567". A number typed without
                // parentheses passes through unchanged.
                homePhone = homePhone.replace("(", "").replace(")", "-");
                // The lists are empty when the questionnaire request failed or has not answered
                // yet. The method returns before showLoading, so no loading indicator is left
                // open.
                if (securityQuestionsGroupOne.isEmpty() || securityQuestionsGroupTwo.isEmpty() || securityQuestionsGroupThree.isEmpty()) {
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                    return;
                }
                // The indicator is closed by whichever of result, finished or failed runs.
                NotifyHelper.showLoading(getActivity(), R.string.redesign_forgot_retrieving);
                // The current username comes from NewAccountActivity and the new one from the
                // field. Questions are sent by text, looked up by the stored positions. The
                // question lists are checked above, since get throws on an empty list.
                BRADANIXRestClient.accountSharingSetup(getJSONObjectToSetupUser(NewAccountActivity.getUsername(), editTextUsername.getText().toString(),
                        editTextUniqueEmail.getText().toString(), mobilePhone, homePhone, securityQuestionsGroupOne.get(firstQuestionPosition).getquestionText(),
                        questionOneAnswer.getText().toString(), securityQuestionsGroupTwo.get(secondQuestionPosition).getquestionText(), questionTwoAnswer.getText().toString(),
                        securityQuestionsGroupThree.get(thirdQuestionPosition).getquestionText(), questionThreeAnswer.getText().toString(), editTextPassword.getText().toString()),
                        new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object response) {
                        JSONObject jsonObject = (JSONObject) response;
                        NotifyHelper.hideLoading();
                        try {
                            // getString throws JSONException when "Request-Token" is missing,
                            // which lands in the catch and shows the verify-data toast. With a
                            // token and a three-step flow, the token and nonce are saved before
                            // navigating, because the next fragment reads them from
                            // NewAccountActivity.
                            if (!jsonObject.getString("Request-Token").isEmpty() && NewAccountProgressIndicator.STEP_3_NEEDED) {
                                responseFromJSON(jsonObject);
                                gotoStepThree();
                            } else if (!jsonObject.getString("Request-Token").isEmpty() && !NewAccountProgressIndicator.STEP_3_NEEDED) {
                                completePopup.setVisibility(View.VISIBLE);
                                continueStep2.setVisibility(View.GONE);
                                gotoLogin.setVisibility(View.VISIBLE);
                                disableFields();
                                gotoLoginClickListener();
                                NotifyHelper.hideLoading();
                            } else {
                                // A present but empty token is treated as a rejected submission.
                                NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                            }
                        } catch (JSONException e) {
                            NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                            SecurityHelper.INSTANCE.printJSONException(e);
                        }
                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int errorCode, String message) {
                        // Codes 400 and 500 show a generic message, and 413 to 419 each map to a
                        // specific message. Every handled code hides the keyboard first. Any other
                        // code goes to the superclass's default handling.
                        if (errorCode == 500 || errorCode == 400) {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_verify_information);
                        } else if (errorCode == 413)  {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_cannot_create_user);
                        } else if (errorCode == 414)  {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_invalid_home_number_registration);
                        } else if (errorCode == 415) {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_invalid_email);
                        } else if (errorCode == 416)  {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_email_exists);
                        } else if (errorCode == 417)  {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_invalid_cell_number);
                        } else if (errorCode == 418)  {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_cell_exists);
                        }
                        else if (errorCode == 419)  {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_unique_security);
                        } else {
                            super.failed(errorCode, message);
                        }
                        // Runs after every branch, so the loading indicator closes even for the
                        // delegated codes.
                        NotifyHelper.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * Freezes the form after a successful two-step submission so the shown values match what was
     * sent. The fields keep their text, which gotoLoginClickListener reads afterwards.
     */
    private void disableFields() {
        editTextPassword.setEnabled(false);
        editTextUsername.setEnabled(false);
        editTextUniqueEmail.setEnabled(false);
        editTextVerifyEmail.setEnabled(false);
        editTextVerifyPassword.setEnabled(false);
        mobilePhone.setEnabled(false);
        homePhone.setEnabled(false);
        questionOneAnswer.setEnabled(false);
        questionTwoAnswer.setEnabled(false);
        questionThreeAnswer.setEnabled(false);
        termsConditions.setEnabled(false);
        QuestionOne.setEnabled(false);
        QuestionTwo.setEnabled(false);
        QuestionThree.setEnabled(false);
    }

    /**
     * Saves the submitted username and password in NewAccountActivity, then passes them to
     * LoginActivity as the "username" and "password" extras.
     */
    private void gotoLoginClickListener() {
        gotoLogin.setOnClickListener(view -> {
            NewAccountActivity.setUsername(editTextUsername.getText().toString());
            NewAccountActivity.setPassword(editTextPassword.getText().toString());
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("username", NewAccountActivity.getUsername());
            intent.putExtra("password", NewAccountActivity.getPassword());
            startActivity(intent);
        });
    }

    /**
     * Builds {currentUsername, username, email, mobilePhone, homePhone, securityQuestions:
     * [{question, answer} ×3], password}. The array order is group one, two, three. A
     * JSONException is logged and the partly filled object is still returned.
     */
    static JSONObject getJSONObjectToSetupUser(String currentUsername, String username, String email, String cellNumber,String homePhone,
                                               String question1, String answer1, String question2, String answer2, String question3, String answer3, String password) {
        JSONObject jsonObject = new JSONObject();
        ArrayList<JSONObject> security = new ArrayList<>();
        try {
            jsonObject.put("currentUsername", currentUsername);
            jsonObject.put("username", username);
            jsonObject.put("email", email);
            jsonObject.put("mobilePhone", cellNumber);
            jsonObject.put("homePhone", homePhone);

            JSONObject security1 = new JSONObject();
            security1.put("question", question1);
            security1.put("answer", answer1);
            security.add(security1);

            JSONObject security2 = new JSONObject();
            security2.put("question", question2);
            security2.put("answer", answer2);
            security.add(security2);

            JSONObject security3 = new JSONObject();
            security3.put("question", question3);
            security3.put("answer", answer3);
            security.add(security3);

            // Each of the three objects becomes one element of the array, in the order they were
            // added.
            JSONArray securityQuestions = new JSONArray(security);
            jsonObject.put("securityQuestions", securityQuestions);

            jsonObject.put("password", password);

        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return jsonObject;
    }

    /**
     * Copies "Request-Token" and "nonce" into NewAccountActivity for the next step. If "nonce" is
     * missing, the token has already been stored and the exception is only logged.
     */
    private void responseFromJSON(@NonNull Object result) {
        JSONObject jsonObject = (JSONObject) result;
        try {
            NewAccountActivity.setRequestToken(jsonObject.getString("Request-Token"));
            NewAccountActivity.setNonce(jsonObject.getString("nonce"));
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
    }

    /**
     * Each ErrorCheck result is passed to setErrorBackground as the error flag, so true means the
     * field is invalid and clears result. The remaining rules (terms, username availability,
     * matching emails) clear result directly. For the first two, no field is highlighted.
     */
    private boolean isValidData(String username, String password, String verifyPassword, String uniqueEmail, String verifyEmail, String phone, String telephone, String answer1, String answer2, String answer3) {
        // result is a field shared with setErrorBackground, so it must be reset before each pass,
        // or an earlier failure would stick.
        result = true;
        boolean checkOldPassword = ErrorCheck.checkOldPassword(password);
        setErrorBackground(editTextPassword, passwordError, checkOldPassword);
        boolean checkPassword2 = ErrorCheck.checkOldPassword(verifyPassword);
        setErrorBackground(editTextVerifyPassword, errorVerifyPassword, checkPassword2);
        // A mismatch marks the verify field invalid even when its own format check passed.
        if (!password.equals(verifyPassword)) {
            setErrorBackground(editTextVerifyPassword, errorVerifyPassword, true);
        }
        // Only digits are checked: "(555) 123-4567" is tested as "5551234567".
        boolean checkPhone = ErrorCheck.checkPhone(phone.replaceAll("\\D+", ""));
        setErrorBackground(mobilePhone, errorPhone, checkPhone);
        // The home phone is optional. It is checked only when the field has text, and an empty
        // field neither fails nor changes result.
        if (!homePhone.getText().toString().isEmpty()) {
            boolean checkPhone2 = ErrorCheck.checkPhone(telephone.replaceAll("\\D+", ""));
            setErrorBackground(homePhone, errorPhone2, checkPhone2);
        }
        boolean checkEmail = ErrorCheck.checkEmail(uniqueEmail);
        setErrorBackground(editTextUniqueEmail, errorFirstEmail, checkEmail);
        boolean checkEmail2 = ErrorCheck.checkEmail(verifyEmail);
        setErrorBackground(editTextVerifyEmail, errorSecondEmail, checkEmail2);
        boolean checkUserName = ErrorCheck.checkUserName(username);
        setErrorBackground(editTextUsername, errorUserName, checkUserName);
        boolean checkSecurityQuestion = ErrorCheck.checkSecurityQuestion(answer1);
        setErrorBackground(questionOneAnswer, errorSec1, checkSecurityQuestion);
        boolean checkSecurityQuestion2 = ErrorCheck.checkSecurityQuestion(answer2);
        setErrorBackground(questionTwoAnswer, errorSec2, checkSecurityQuestion2);
        boolean checkSecurityQuestion3 = ErrorCheck.checkSecurityQuestion(answer3);
        setErrorBackground(questionThreeAnswer, errorSec3, checkSecurityQuestion3);
        if (!clickedTerms) {
            result = false;
        }
        if (!usernameAvailable) {
            result = false;
        }
        // Differing emails mark both email fields, since either one may hold the typo.
        if (!uniqueEmail.equals(verifyEmail)) {
            result = false;
            setErrorBackground(editTextUniqueEmail, errorFirstEmail, true);
            setErrorBackground(editTextVerifyEmail, errorSecondEmail, true);
        }
        return result;
    }

    /**
     * The flag b means invalid. True swaps in the error background, shows the label and clears
     * result. False restores the normal look but never sets result back to true, so one failure
     * keeps the whole pass false.
     */
    private void setErrorBackground(View v, TextView textView, boolean b) {
        if (b) {
            v.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            textView.setVisibility(View.VISIBLE);
            result = false;
        } else {
            v.setBackgroundResource(R.drawable.redesign_edittext_background);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Installs checks that run while the user edits, not on submit. The verify-password check
     * fires when that field loses focus; a mismatch turns both password fields red, and a match
     * restores both.
     */
    private void continuousValidation() {
        ErrorCheck.checkNewPassword(editTextPassword.getText().toString());

        editTextVerifyPassword.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (!editTextVerifyPassword.getText().toString().equals(editTextPassword.getText().toString())) {
                    editTextVerifyPassword.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    errorVerifyPassword.setVisibility(View.VISIBLE);
                    editTextPassword.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                } else {
                    editTextVerifyPassword.setBackgroundResource(R.drawable.redesign_edittext_background);
                    editTextPassword.setBackgroundResource(R.drawable.redesign_edittext_background);
                    errorVerifyPassword.setVisibility(View.GONE);
                }
            }
        });

        // Each field is handed to ErrorCheck together with the error label it should control.
        ErrorCheck.email(editTextUniqueEmail, errorFirstEmail);
        ErrorCheck.email(editTextVerifyEmail, errorSecondEmail);
        ErrorCheck.phoneNumber(mobilePhone, errorPhone);
        ErrorCheck.phoneNumber(homePhone, errorPhone2);
        ErrorCheck.securityQuestion(questionOneAnswer, errorSec1);
        ErrorCheck.securityQuestion(questionTwoAnswer, errorSec2);
        ErrorCheck.securityQuestion(questionThreeAnswer, errorSec3);
        // usernameAvailable is read once, at setup. Later availability responses change the
        // background through checkUsernameAvailability, not through this branch.
        if (usernameAvailable) {
            editTextUsername.setBackgroundResource(R.drawable.redesign_edittext_green_background);
        } else {
            ErrorCheck.userName(editTextUsername, errorUserName);
        }

    }

    /**
     * Stores showStep3 in the static STEP_3_NEEDED that the submit response branches on, and tells
     * NewAccountActivity which indicator to show. The three-step indicator uses ids ending in 3
     * and a blue background of rgb(0, 148, 215). The two-step one uses ids ending in 2, and
     * Continue is relabelled to complete the account.
     */
    private void setProgress(Boolean showStep3) {
        int colorStep3 = Color.rgb(0, 148, 215);
        NewAccountProgressIndicator.STEP_3_NEEDED = showStep3;
        NewAccountActivity.setVisibility(NewAccountProgressIndicator.STEP_3_NEEDED);
        if (NewAccountProgressIndicator.STEP_3_NEEDED) {
            NewAccountProgressIndicator stepOne = requireActivity().findViewById(R.id.stepOne3);
            NewAccountProgressIndicator stepTwo = requireActivity().findViewById(R.id.stepTwo3);
            NewAccountProgressIndicator stepThree = requireActivity().findViewById(R.id.stepThree3);
            stepOne.setStatus(NewAccountProgressIndicator.COMPLETE);
            stepTwo.setStatus(NewAccountProgressIndicator.IN_PROGRESS);
            stepThree.setStatus(NewAccountProgressIndicator.INACTIVE);
            stepOne.setBackgroundColor(colorStep3);
            stepTwo.setBackgroundColor(colorStep3);
            stepThree.setBackgroundColor(colorStep3);
        } else {
            continueStep2.setText(R.string.redesign_complete_account);
            NewAccountProgressIndicator stepOne = requireActivity().findViewById(R.id.stepOne2);
            NewAccountProgressIndicator stepTwo = requireActivity().findViewById(R.id.stepTwo2);
            stepOne.setStatus(NewAccountProgressIndicator.COMPLETE);
            stepTwo.setStatus(NewAccountProgressIndicator.IN_PROGRESS);
        }
    }

    /**
     * Does nothing while the strength label is hidden. An empty password hides the meter and
     * restores the pattern hint. Otherwise it clears any password error, computes the strength,
     * and colours the label and bar with the strength colour.
     */
    private void updatePasswordStrengthView(String password) {
        if (pswStrength.getVisibility() != TextView.VISIBLE) {
            return;
        }

        if (password.isEmpty()) {
            strengthLayout.setVisibility(View.GONE);
            pswStrength.setText("");
            progressBar.setProgress(0);
            pswFormat.setText(R.string.redesign_password_pattern);
            return;
        }

        passwordRelativeLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
        passwordError.setVisibility(TextView.GONE);
        strengthLayout.setVisibility(View.VISIBLE);

        PasswordStrength strength = PasswordStrength.calculateStrength(password, pswFormat, requireContext());

        pswStrength.setText(strength.getText(requireContext()));
        pswStrength.setTextColor(strength.getColor());

        progressBar.getProgressDrawable().setColorFilter(strength.getColor(), PorterDuff.Mode.SRC_IN);

        // The bar level comes from the strength text: "Weak" gives 33, "Moderate" 66, "Strong"
        // 100. Any other text leaves the previous level in place.
        if (strength.getText(requireContext()).equals("Weak")) {
            progressBar.setProgress(33);
        } else if (strength.getText(requireContext()).equals("Moderate")) {
            progressBar.setProgress(66);
        } else if (strength.getText(requireContext()).equals("Strong")) {
            progressBar.setProgress(100);
        }
    }

    /**
     * Refreshes the strength meter on every change to the password text, including deletions down
     * to empty.
     */
    public void passwordChangeListener() {
        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updatePasswordStrengthView(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Opens the terms page in WebViewActivity with the page title passed as a string resource id.
     * clickedTerms is set as soon as the page is launched, which is all isValidData requires.
     */
    private void TermsClickListener() {
        termsConditions.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(WebViewActivity.WEB_URL, Globals.TERMS_AND_CONDITIONS);
            intent.putExtra(WebViewActivity.PAGE_TITLE, R.string.title_activity_terms);
            startActivity(intent);
            clickedTerms = true;
            haveRead.setEnabled(true);
        });
    }

    /**
     * Availability is checked only when the username field loses focus, not on each keystroke.
     */
    private void checkUsernameListener() {
        editTextUsername.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkUsernameAvailability();
            }
        });
    }

    /**
     * A server call is made when the field is empty or differs from the username stored in
     * NewAccountActivity. For example, with "abc" stored, typing "abc" sets usernameAvailable to
     * true without a call, while "abc2" triggers a request. A missing "usernameAvailable" key
     * shows a toast and leaves the flag unchanged.
     */
    private void checkUsernameAvailability() {
        if (editTextUsername.getText().toString().isEmpty() || !editTextUsername.getText().toString().equals(NewAccountActivity.getUsername())) {
            BRADANIXRestClient.checkUserAvailability(getJSONObjectToCheckUser(editTextUsername.getText().toString()), new RestAPICallback(getActivity()) {
                @Override
                public void result(Object response) {
                    JSONObject jsonObject = (JSONObject) response;
                    try {
                        if (jsonObject.getBoolean("usernameAvailable")) {
                            editTextUsername.setBackgroundResource(R.drawable.redesign_edittext_green_background);
                            usernameAvailable = true;
                            checkUsername.setText(R.string.redesign_account_sharing_available);
                        } else {
                            editTextUsername.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                            usernameAvailable = false;
                            checkUsername.setText(R.string.redesign_account_sharing_not_available);
                        }
                        checkUsername.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        NotifyHelper.toast(getActivity(), R.string.redesign_verify_information);
                        SecurityHelper.INSTANCE.printJSONException(e);
                    }
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int message, String errorResponse) {
                    // Codes 401 and 500 only hide the keyboard, leaving usernameAvailable and the
                    // label as they were. Other codes fall back to the superclass handling.
                    if (message == 401 || message == 500) {
                        GlobalMethods.hideKeyboard(getActivity());
                    } else {
                        super.failed(message, errorResponse);
                    }
                    NotifyHelper.hideLoading();
                }
            });
        }
        else if (editTextUsername.getText().toString().equals(NewAccountActivity.getUsername())) {
            usernameAvailable = true;
        }
    }

    /**
     * Builds {"userName": username} for the availability request.
     */
    static JSONObject getJSONObjectToCheckUser(String username) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", username);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return jsonObject;
    }

    /**
     * Shows a loading indicator while the questionnaire loads. On failure the group lists stay
     * empty, so a later Continue stops with the something-went-wrong toast.
     */
    private void getSecurityQuestions() {
        NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);
        BRADANIXRestClient.securityQuestionnaire(new RestAPICallback(getActivity()) {
            @Override
            public void result(Object response) {
                displaySecurityQuestions((JSONObject) response);
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int message, String errorResponse) {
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
     * Expects {"securityQuestions": [{"id": n, "questions": [{questionId, questionText,
     * answerFormat}, ...]}, ...]}. Groups with id 1, 2 or 3 fill the matching list in the order
     * received, and any other id (0 when absent) is skipped. For example, a group with id 2 and
     * four questions gives groupTwo four entries at indexes 0 to 3.
     */
    private void displaySecurityQuestions(JSONObject response) {
        // The lists are cleared before filling, so a second response replaces the questions
        // instead of appending duplicates.
        securityQuestionsGroupOne.clear();
        securityQuestionsGroupTwo.clear();
        securityQuestionsGroupThree.clear();
        JSONArray jsonArray = JSH.getJSONArray(response, "securityQuestions");
        int count = jsonArray.length();
        for(int i = 0; i < count; i++) {
            JSONObject jsonObject = JSH.getJSONObject(jsonArray, i);
            int id = JSH.getInt(jsonObject, "id", 0);

            JSONArray questions = JSH.getJSONArray(jsonObject, "questions");
            int questionsCount = questions.length();
            for(int j = 0; j < questionsCount; j++) {
                JSONObject questionsObject = JSH.getJSONObject(questions, j);
                if(id == 1) {
                    securityQuestionsGroupOne.add(getSecurityQuestion(questionsObject));
                }
                else if(id == 2) {
                    securityQuestionsGroupTwo.add(getSecurityQuestion(questionsObject));
                }
                else if(id == 3){
                    securityQuestionsGroupThree.add(getSecurityQuestion(questionsObject));
                }
            }
        }
        // Adapters are built only after all three lists are complete.
        setAdapterToSpinner();
    }

    /**
     * Each spinner shows one group, so a spinner position is the same as an index into that
     * group's list. The request builders rely on this.
     */
    private void setAdapterToSpinner() {
        SpinnerAdapter adapterOne = getAdapter(securityQuestionsGroupOne);
        SpinnerAdapter adapterTwo = getAdapter(securityQuestionsGroupTwo);
        SpinnerAdapter adapterThree = getAdapter(securityQuestionsGroupThree);
        QuestionOne.setAdapter(adapterOne);
        QuestionTwo.setAdapter(adapterTwo);
        QuestionThree.setAdapter(adapterThree);
    }

    /**
     * Wraps one question object's id, text and answer format in a SecurityQuestion.
     */
    private SecurityQuestion getSecurityQuestion(JSONObject jsonObject) {
        return new SecurityQuestion(JSH.getString(jsonObject, "questionId"),
                JSH.getString(jsonObject, "questionText"),
                JSH.getString(jsonObject, "answerFormat"));
    }

    /**
     * Records the selected index of each spinner in the position fields. onNothingSelected leaves
     * the last stored position in place.
     */
    private void storeSelectedQuestions(Spinner questionOne, Spinner questionTwo, Spinner questionThree) {
        questionOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                firstQuestionPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        questionTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                secondQuestionPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        questionThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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
     * Builds an alternative payload: {"createRequest": {identifier, emailAddress, dateOfBirth,
     * postalCode, mobileNumber, userName, securityQuestions: [{"securityQuestion": {identifier,
     * subscriberAnswer}} ×3]}}. Questions are sent by id rather than text, using the stored
     * spinner positions. A NullPointerException is logged and a toast is shown, and the partly
     * built object is returned.
     */
    public JSONObject getJSONObject(String id, String dateOfBirth,String zipcode,String cellNumber,String email,String username,String answer1,String answer2,String answer3) {
        JSONObject master = new JSONObject();
        ArrayList<JSONObject> security = new ArrayList<>();

        try {
            JSONObject createRequest = new JSONObject();
            createRequest.put("identifier", id);
            createRequest.put("emailAddress", email);
            createRequest.put("dateOfBirth", dateOfBirth);
            createRequest.put("postalCode", zipcode);
            createRequest.put("mobileNumber", cellNumber);
            createRequest.put("userName", username);

            JSONObject securityQuestions1 = new JSONObject();
            JSONObject securityQuestion1 = new JSONObject();
            securityQuestion1.put("identifier", securityQuestionsGroupOne.get(firstQuestionPosition).getquestionId());
            securityQuestion1.put("subscriberAnswer", answer1);
            securityQuestions1.put("securityQuestion", securityQuestion1);
            security.add(securityQuestions1);

            JSONObject securityQuestions2 = new JSONObject();
            JSONObject securityQuestion2 = new JSONObject();
            securityQuestion2.put("identifier", securityQuestionsGroupTwo.get(secondQuestionPosition).getquestionId());
            securityQuestion2.put("subscriberAnswer", answer2);
            securityQuestions2.put("securityQuestion", securityQuestion2);
            security.add(securityQuestions2);

            JSONObject securityQuestions3 = new JSONObject();
            JSONObject securityQuestion3 = new JSONObject();
            securityQuestion3.put("identifier", securityQuestionsGroupThree.get(thirdQuestionPosition).getquestionId());
            securityQuestion3.put("subscriberAnswer", answer3);
            securityQuestions3.put("securityQuestion", securityQuestion3);
            security.add(securityQuestions3);

            JSONArray securityQuestions = new JSONArray(security);
            createRequest.put("securityQuestions", securityQuestions);
            master.put("createRequest", createRequest);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        } catch (NullPointerException e2) {
            SecurityHelper.INSTANCE.printNullPointerException(e2);
            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
        }
        return master;
    }

    /**
     * Replaces the frameLayout content with AccountSharingFragment and adds the change to the back
     * stack, so Back returns here and onCreateView rebuilds this view. The four animations cover
     * both entering and popping.
     */
    private void gotoStepThree() {
        GlobalMethods.hideKeyboard(getActivity());
        Fragment fragment = new AccountSharingFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.frameLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Builds a simple_spinner_item adapter over whichever group list is passed in, despite the
     * parameter's name.
     */
    private SpinnerAdapter getAdapter(ArrayList<SecurityQuestion> securityQuestionsGroupOne) {
        return new SpinnerAdapter(requireActivity(), android.R.layout.simple_spinner_item, securityQuestionsGroupOne);
    }

    /**
     * Underlines each occurrence of s, searching again from one past the previous match. For
     * example, in "a cannot b cannot" the matches are at 2 and 11, giving spans 2–8 and 11–17; the
     * next search from 12 finds nothing and the loop ends. If s never occurs, the text is not
     * reset.
     */
    public void setUnderLineText(TextView textView, String s) {
        String elementText = textView.getText().toString();
        int index = elementText.indexOf(s);
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < elementText.length() && index != -1; i = index + 1) {
            index = elementText.indexOf(s, i);
            if (index == -1)
                break;
            // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge of the match
            // is not underlined.
            spannableString.setSpan(new UnderlineSpan(), index, index + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text is reset after each match with every span added so far, so the last call
            // carries all the underlines.
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }
}
