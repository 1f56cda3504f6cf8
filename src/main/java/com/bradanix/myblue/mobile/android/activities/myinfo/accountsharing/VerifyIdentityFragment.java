/*
 * Runs the first step of an account-verification flow: it collects first name, last name, birth
 * date, ZIP code and one identifier (a unique code, a subscriber ID or the last four SSN digits,
 * picked from a spinner), flags bad input as the user types, and checks everything again when
 * Continue is tapped. Valid input is sent through BRADANIXRestClient.accountSharingVerify. A reply
 * with a usable request token is copied into static state on NewAccountActivity, and then this
 * fragment is replaced by SetUpAccountFragment. The label held in spinnerPosition is the shared
 * state: it decides which identifier field is shown, checked and left non-empty in the request.
 * init must run before any listener is wired, because every listener reads the view fields it
 * fills.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyIdentityFragment extends Fragment {
    /**
     * These three labels are compared by exact text with the spinner's selected item, so the
     * strings in R.array.verification_options must match them or no switch case in this class will
     * run.
     */
    private final String UNIQUE_CODE = "Unique Code";
    private final String SUB_ID = "Subscriber ID";
    private final String SSN = "Last 4 digits of your SSN";
    /**
     * Holds the selected spinner label, not an index. It starts at UNIQUE_CODE to match the
     * selection that verificationOptionsSpinner sets at start-up.
     */
    private String spinnerPosition = UNIQUE_CODE;

    private TextView errorFirstName, errorLastName, errorSSN, errorSubID, errorDOB, errorZIP, continueStep1;
    private EditText lastName, firstName, bradanixIdNumber, editTextSSN, DOB, ZIP;
    private ImageView iImage;
    private LinearLayout uniqueCodeLayout, SubIDLayout, SSNLayout;
    private EditText uniqueCode;
    private TextView errorUniqueText;
    private TextInputLayout ssnInput;
    private Spinner verificationOptions;
    private ScrollView sv;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, so the fragment manager attaches it to the
        // container later.
        final View view = inflater.inflate(R.layout.layout_account_sharing_verify, container, false);

        // Binding the views must come before every listener setup below, since each of them
        // dereferences the fields that init assigns.
        init(view);
        sv.smoothScrollTo(0, 0);

        iButtonImageClickListener();
        verificationOptionsSpinner();
        setProgress();
        uniqueCodeListener();
        subIDCodeListener();
        SSNCodeListener();
        firstNameListener();
        lastNameListener();
        DOBListener();
        ZIPListener();
        ContinueClickListener();

        return view;
    }

    /**
     * Looks up every widget the listeners and validators use. The SSN value is later read both
     * through editTextSSN and through the ssnInput wrapper, so both are kept.
     */
    public void init(View view) {
        iImage = view.findViewById(R.id.iImage);
        lastName = view.findViewById(R.id.lastName);
        firstName = view.findViewById(R.id.firstName);
        SubIDLayout = view.findViewById(R.id.SubIDLayout);
        SSNLayout = view.findViewById(R.id.SSNLayout);
        bradanixIdNumber = view.findViewById(R.id.bradanixIdNumber);
        editTextSSN = view.findViewById(R.id.editTextSSN);
        ssnInput = view.findViewById(R.id.ssnInput);
        DOB = view.findViewById(R.id.DOB);
        ZIP = view.findViewById(R.id.ZIP);
        errorFirstName = view.findViewById(R.id.errorFirstName);
        errorLastName = view.findViewById(R.id.errorLastName);
        errorSSN = view.findViewById(R.id.errorSSN);
        errorSubID = view.findViewById(R.id.errorSubID);
        errorDOB = view.findViewById(R.id.errorDOB);
        errorZIP = view.findViewById(R.id.errorZIP);
        continueStep1 = view.findViewById(R.id.continueStep1);
        sv = view.findViewById(R.id.verifyScrollview);
        verificationOptions = view.findViewById(R.id.verificationOptions);
        uniqueCodeLayout = view.findViewById(R.id.uniqueCodeLayout);
        uniqueCode = view.findViewById(R.id.uniqueCode);
        errorUniqueText = view.findViewById(R.id.errorUniqueText);
    }

    //Displays info on the ID, brought in from a dialog
    private void iButtonImageClickListener() {
        // A new info layout is inflated on each tap. The dismiss listener detaches it from the
        // dialog's parent view when the dialog closes.
        iImage.setOnClickListener(view -> {
            AlertDialog.Builder idCardImageInfo = new AlertDialog.Builder(getContext());

            LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflater.inflate(R.layout.layout_id_card_with_text, null, false);

            idCardImageInfo.setView(rootView);

            AlertDialog alertDialog = idCardImageInfo.show();
            alertDialog.setOnDismissListener(dialog -> ((ViewGroup) rootView.getParent()).removeView(rootView));
        });
    }

    private void verificationOptionsSpinner() {
        // The choices come from a string-array resource. Their text must equal UNIQUE_CODE, SUB_ID
        // or SSN for the selection switch to react.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(), R.array.verification_options, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        verificationOptions.setAdapter(adapter);
        verificationOptions.setSelection(adapter.getPosition(UNIQUE_CODE)); //Optional to set the selected item.

        verificationOptionsSelectionListener();
    }

    /**
     * Shows only the input box for the chosen identifier and blanks the other two. Because the
     * request always carries all three identifier keys, blanking them means the options not chosen
     * go out as empty strings.
     */
    private void verificationOptionsSelectionListener() {
        verificationOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // spinnerPosition is updated before any setText("") call below. The text watchers
                // that those calls trigger therefore already see the new option. For example,
                // leaving SSN makes the SSN watcher see a position other than SSN and clear its
                // error.
                spinnerPosition = verificationOptions.getSelectedItem().toString();
                switch (spinnerPosition) {
                    case UNIQUE_CODE:
                        uniqueCodeLayout.setVisibility(View.VISIBLE);
                        bradanixIdNumber.setText("");
                        SubIDLayout.setVisibility(View.GONE);
                        editTextSSN.setText("");
                        SSNLayout.setVisibility(View.GONE);
                        break;
                    case SUB_ID:
                        uniqueCode.setText("");
                        uniqueCodeLayout.setVisibility(View.GONE);
                        SubIDLayout.setVisibility(View.VISIBLE);
                        editTextSSN.setText("");
                        SSNLayout.setVisibility(View.GONE);
                        break;
                    case SSN:
                        uniqueCode.setText("");
                        uniqueCodeLayout.setVisibility(View.GONE);
                        SubIDLayout.setVisibility(View.GONE);
                        bradanixIdNumber.setText("");
                        SSNLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void ContinueClickListener() {
        // Continue first refreshes each field's error display and then calls isValidData, which
        // repeats the checks and returns whether every one passed. Only after that does it build
        // and send the request.
        continueStep1.setOnClickListener(view -> {
            switch (spinnerPosition) {
                case UNIQUE_CODE:
                    // In this click-time check a unique code shorter than 7 characters is an
                    // error, and that includes an empty one. For example, "ABC123" (6 characters)
                    // shows the error, while "ABC1234" clears it.
                    if (uniqueCode.getText().toString().length() < 7) {
                        uniqueCode.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                        errorUniqueText.setVisibility(View.VISIBLE);
                    } else {
                        uniqueCode.setBackgroundResource(R.drawable.redesign_edittext_background);
                        errorUniqueText.setVisibility(View.GONE);
                    }
                    break;
                case SUB_ID:
                    ErrorCheck.idNumber(bradanixIdNumber, errorSubID);
                    break;
                case SSN:
                    ErrorCheck.socialSecurityNumberLastFour(editTextSSN, errorSSN);
                    break;
            }

            ErrorCheck.firstName(firstName, errorFirstName);
            ErrorCheck.lastName(lastName, errorLastName);
            ErrorCheck.dateOfBirth(DOB, errorDOB);
            ErrorCheck.zipCode(ZIP, errorZIP);

            String firstNameStr = firstName.getText().toString().trim().toUpperCase();
            String lastNameStr = lastName.getText().toString().trim().toUpperCase();
            // Only a lowercase m is upper-cased; other letters are left as typed. For example,
            // "m12345" becomes "M12345" before validation and sending.
            String subID = bradanixIdNumber.getText().toString().trim();
            if (subID.contains("m")) {
                subID = subID.replace('m', 'M');
            }
            String dob = DOB.getText().toString().trim();
            String sZip = ZIP.getText().toString().trim();
            String sCode = uniqueCode.getText().toString().trim();
            // The SSN is read through the TextInputLayout's inner EditText and is not trimmed,
            // unlike the other values. requireNonNull throws if the layout holds no EditText.
            String sSSN = Objects.requireNonNull(ssnInput.getEditText()).getText().toString();

            if (isValidData(firstNameStr, lastNameStr, dob, sZip, subID, sSSN, sCode)) {
                // The loading indicator shown here is hidden on every callback path below:
                // success, JSON error, finished and failed.
                NotifyHelper.showLoading(getActivity(), R.string.redesign_forgot_retrieving);

                RestAPICallback callback = new RestAPICallback(getActivity()) {
                    public void result(Object obj) {
                        // responseFromJSON must run before gotoStepTwo. gotoStepTwo reads
                        // NewAccountActivity.getShowAccountSharing, which only this call
                        // refreshes. If responseFromJSON throws internally, the value from any
                        // earlier run stays in place.
                        JSONObject result = (JSONObject) obj;

                        responseFromJSON(result);
                        try {
                            String requestToken = result.getString("requestToken");
                            // Moves on only when the token text is something other than "null". A
                            // reply whose token reads "null" is treated the same as the 409 case,
                            // with the user-exists toast.
                            if (!requestToken.equals("null")) {
                                gotoStepTwo();
                            } else {
                                NotifyHelper.toast(getActivity(), R.string.redesign_user_exists);
                            }
                        } catch (JSONException e) {
                            // Reached when the reply has no requestToken key. The user is asked to
                            // check the entered data and stays on this step.
                            NotifyHelper.toast(getActivity(), R.string.redesign_verify_data);
                            SecurityHelper.INSTANCE.printJSONException(e);
                        }

                        NotifyHelper.hideLoading();
                    }

                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    public void failed(int status, String errorMessage) {
                        // Codes 400 and 500 both count as a verification mismatch and hide the
                        // keyboard so the toast can be seen. Code 409 means the user already
                        // exists. Any other status is passed to the base callback's default
                        // handling.
                        if (status == 500 || status == 400) {
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_verify_information);
                        } else if (status == 409) {
                            NotifyHelper.toast(getActivity(), R.string.redesign_user_exists);
                        } else {
                            super.failed(status, errorMessage);
                        }
                        NotifyHelper.hideLoading();
                    }
                };

                // The argument order here (last name first) differs from isValidData's order. It
                // matches the parameter list of getJSONObjectToVerifyUser.
                JSONObject jsonRequest = getJSONObjectToVerifyUser(lastNameStr, firstNameStr, subID, sSSN, dob, sZip, sCode);

                BRADANIXRestClient.accountSharingVerify(jsonRequest, callback);
            } else {
                NotifyHelper.toast(getActivity(), R.string.redesign_enter_required_fields);
            }
        });
    }

    /**
     * While typing, an empty unique code is not flagged; only 1 to 6 characters shows the error.
     * This lets the field start blank, and clearing it on an option switch leaves no stale error.
     * The Continue check still rejects an empty code.
     */
    public void uniqueCodeListener() {
        uniqueCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable entered) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence changed, int start, int before, int count) {
                if (changed.toString().length() < 7 && !changed.toString().isEmpty()) {
                    uniqueCode.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    errorUniqueText.setVisibility(View.VISIBLE);
                } else {
                    uniqueCode.setBackgroundResource(R.drawable.redesign_edittext_background);
                    errorUniqueText.setVisibility(View.GONE);
                }
            }
        });
    }

    public void subIDCodeListener() {
        bradanixIdNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A true result from isCorrectSubId means the value is acceptable. Empty text is
                // exempt so that blanking the field on an option switch does not show an error.
                if ((!ErrorCheck.isCorrectSubId(s.toString())) && !s.toString().isEmpty()) {
                    bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    errorSubID.setVisibility(View.VISIBLE);
                } else {
                    bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_background);
                    errorSubID.setVisibility(View.GONE);
                }
            }
        });
    }

    public void SSNCodeListener() {
        editTextSSN.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable entered) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence changed, int start, int before, int count) {
                // The error is drawn on the ssnInput wrapper rather than on the EditText, and only
                // while SSN is the selected option. Switching away therefore hides any SSN error,
                // even though the text watcher still fires.
                if (ErrorCheck.checkSSNLast4(changed.toString()) && spinnerPosition.equals(SSN)) {
                    ssnInput.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    errorSSN.setVisibility(View.VISIBLE);
                } else {
                    ssnInput.setBackgroundResource(R.drawable.redesign_edittext_background);
                    errorSSN.setVisibility(View.GONE);
                }
            }
        });
    }

    public void firstNameListener() {
        // Leaving the field trims surrounding spaces. The setText call also fires the text watcher
        // below, so the name is checked again on the trimmed value.
        firstName.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                firstName.setText(firstName.getText().toString().trim());
            }
        });
        firstName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first name is checked with ErrorCheck.checkLastName, the same rule used for
                // the last name. A true result marks the field invalid.
                if (ErrorCheck.checkLastName(s.toString())) {
                    firstName.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    errorFirstName.setVisibility(View.VISIBLE);
                } else {
                    firstName.setBackgroundResource(R.drawable.redesign_edittext_background);
                    errorFirstName.setVisibility(View.GONE);
                }
            }
        });
    }

    public void lastNameListener() {
        lastName.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                lastName.setText(lastName.getText().toString().trim());
            }
        });
        lastName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A true result from checkLastName marks the field invalid, matching the
                // first-name watcher and isValidData.
                if (ErrorCheck.checkLastName(s.toString())) {
                    lastName.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    errorLastName.setVisibility(View.VISIBLE);
                } else {
                    lastName.setBackgroundResource(R.drawable.redesign_edittext_background);
                    errorLastName.setVisibility(View.GONE);
                }
            }
        });
    }

    public void DOBListener() {
        DOB.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hands both the field and its error label to ErrorCheck.dateOfBirth, which
                // handles display itself, so this watcher has no branch of its own.
                ErrorCheck.dateOfBirth(DOB, errorDOB);
            }
        });
    }

    public void ZIPListener() {
        // Trims the ZIP when focus leaves. The resulting setText triggers the watcher below, which
        // checks the trimmed value again.
        ZIP.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                ZIP.setText(ZIP.getText().toString().trim());
            }
        });
        ZIP.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A true result from checkZIP means the ZIP is invalid.
                if (ErrorCheck.checkZIP(s.toString())) {
                    ZIP.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    errorZIP.setVisibility(View.VISIBLE);
                } else {
                    ZIP.setBackgroundResource(R.drawable.redesign_edittext_background);
                    errorZIP.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Every check runs, with no early return, so all bad fields are flagged in one pass, and each
     * passing field gets its normal background back. The result is true only if no check cleared
     * included. For example, a blank ZIP alone yields false, with only the ZIP error shown.
     */
    private boolean isValidData(String fName, String lName, String dob, String zipCode, String subID, String sSSN, String sCode) {
        boolean included = true;
        if (ErrorCheck.checkLastName(fName)) {
            firstName.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorFirstName.setVisibility(View.VISIBLE);
            included = false;
        } else {
            firstName.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorFirstName.setVisibility(View.GONE);
        }

        if (ErrorCheck.checkLastName(lName)) {
            lastName.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorLastName.setVisibility(View.VISIBLE);
            included = false;
        } else {
            lastName.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorLastName.setVisibility(View.GONE);
        }

        if (ErrorCheck.checkDateOfBirth(dob)) {
            DOB.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorDOB.setVisibility(View.VISIBLE);
            included = false;
        } else {
            DOB.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorDOB.setVisibility(View.GONE);
        }

        if (ErrorCheck.checkZIP(zipCode)) {
            ZIP.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorZIP.setVisibility(View.VISIBLE);
            included = false;
        } else {
            ZIP.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorZIP.setVisibility(View.GONE);
        }

        //Unique code

        if (ErrorCheck.checkUniqueCode(sCode) && spinnerPosition.equals(UNIQUE_CODE)) {
            uniqueCode.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorUniqueText.setVisibility(View.VISIBLE);
            included = false;
        } else {
            uniqueCode.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorUniqueText.setVisibility(View.GONE);
        }

        // Unlike the other checks, isCorrectSubId is negated, because it returns true for a valid
        // ID.
        if ((!ErrorCheck.isCorrectSubId(subID)) && spinnerPosition.equals(SUB_ID)) {
            bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorSubID.setVisibility(View.VISIBLE);
            included = false;
        } else {
            bradanixIdNumber.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorSubID.setVisibility(View.GONE);
        }

        if (ErrorCheck.checkSSNLast4(sSSN) && spinnerPosition.equals(SSN)) {
            ssnInput.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorSSN.setVisibility(View.VISIBLE);
            included = false;
        } else {
            ssnInput.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorSSN.setVisibility(View.GONE);
        }


        return included;
    }

    /**
     * Always writes all seven keys. The identifiers that were not selected were blanked by the
     * spinner listener and are sent as empty strings. If put throws, the exception is logged and
     * whatever keys were already added are returned.
     */
    static JSONObject getJSONObjectToVerifyUser(String lName, String fName, String subscriberID, String ssn, String dob, String zipCode, String uniqueCodeEntered) {
        JSONObject obj = new JSONObject();

        try {
            obj.put("uniqueCode", uniqueCodeEntered);
            obj.put("firstName", fName);
            obj.put("lastName", lName);
            obj.put("birthDate", dob);
            obj.put("zipCode", zipCode);
            obj.put("subscriberId", subscriberID);
            obj.put("ssn", ssn);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }

        return obj;
    }

    /**
     * Reads all ten reply fields before storing any of them. One missing or mistyped key throws,
     * and then setJSONObjects is skipped entirely, so NewAccountActivity keeps its earlier values
     * rather than a partial update.
     */
    private void responseFromJSON(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        try {
            String username = jsonObject.getString("username");
            String email = jsonObject.getString("email");
            String requestToken = jsonObject.getString("requestToken");
            String nonce = jsonObject.getString("nonce");
            String firstName = jsonObject.getString("firstName");
            String lastName = jsonObject.getString("lastName");
            String policyHolderFirstName = jsonObject.getString("policyHolderFirstName");
            String policyHolderLastName = jsonObject.getString("policyHolderLastName");
            boolean userExists = jsonObject.getBoolean("userExists");
            boolean showAccountSharing = jsonObject.getBoolean("showAccountSharing");

            // The values are kept in static state on NewAccountActivity rather than in this
            // fragment, so later steps can read them after this fragment is replaced.
            NewAccountActivity.setJSONObjects(username, email, requestToken, nonce, firstName, lastName, policyHolderFirstName, policyHolderLastName, userExists, showAccountSharing);
        } catch (JSONException je) {
            SecurityHelper.INSTANCE.printJSONException(je);
        }
    }

    //Show the current step the user is on
    private void setProgress() {
        // These two colours serve as the indicator backgrounds. The three-step layout uses the
        // first and the two-step layout the second.
        int inactiveColor = Color.rgb(117, 117, 117);
        int statusColor = Color.rgb(0, 148, 215);
        NewAccountProgressIndicator stepOne;
        NewAccountProgressIndicator stepTwo;

        // The activity toggles which indicator row is visible from STEP_3_NEEDED, and the branch
        // below then fills that same row. Both decisions read the same flag, so they stay in step.
        NewAccountActivity.setVisibility(NewAccountProgressIndicator.STEP_3_NEEDED);

        if (NewAccountProgressIndicator.STEP_3_NEEDED) {
            // The indicators are looked up in the activity's layout, not in this fragment's view.
            // The fragment must therefore be attached when onCreateView calls this.
            stepOne = requireActivity().findViewById(R.id.stepOne3);
            stepTwo = requireActivity().findViewById(R.id.stepTwo3);
            NewAccountProgressIndicator stepThree = requireActivity().findViewById(R.id.stepThree3);

            // Marks step one in progress and every later step inactive, since this fragment is the
            // first step in both the two-step and the three-step flow.
            stepOne.setStatus(NewAccountProgressIndicator.IN_PROGRESS);
            stepTwo.setStatus(NewAccountProgressIndicator.INACTIVE);
            stepThree.setStatus(NewAccountProgressIndicator.INACTIVE);

            stepOne.setBackgroundColor(inactiveColor);
            stepTwo.setBackgroundColor(inactiveColor);
            stepThree.setBackgroundColor(inactiveColor);

        } else {
            stepOne = requireActivity().findViewById(R.id.stepOne2);
            stepTwo = requireActivity().findViewById(R.id.stepTwo2);

            stepOne.setStatus(NewAccountProgressIndicator.IN_PROGRESS);
            stepTwo.setStatus(NewAccountProgressIndicator.INACTIVE);

            stepOne.setBackgroundColor(statusColor);
            stepTwo.setBackgroundColor(statusColor);
        }
    }

    private void gotoStepTwo() {
        SharedPreferences settings = requireContext().getSharedPreferences("Checked", 0);
        // The next step learns whether to show its third step from the showStep3 argument. That
        // argument is taken from the showAccountSharing value that responseFromJSON has just
        // stored.
        Fragment fragment = new SetUpAccountFragment();
        SharedPreferences.Editor editor = settings.edit();

        GlobalMethods.hideKeyboard(getActivity());

        editor.apply();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showStep3", NewAccountActivity.getShowAccountSharing());
        fragment.setArguments(bundle);

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The four animations apply, in order, to the entering fragment, the exiting fragment, and
        // the fragment entering and exiting when the back stack pops.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.frameLayout, fragment);
        // Adding the transaction to the back stack lets Back bring this verification step back
        // instead of leaving the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
