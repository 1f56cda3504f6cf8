/*
 * Runs the second step of a multi-step form flow: it shows a biometrics form for one member,
 * prefills it with that member's previous values from the server, keeps a BMI line in step with
 * height and weight, checks the entries on save and submits them. onCreateView reads the Member
 * from the fragment arguments and then calls setup helpers that all share the view binding, the
 * member and the cached subscriber. A successful save sends members over 17 to YourHealthFragment
 * and records progress 2, while younger members are marked complete. finishActivity then shows the
 * checkpoint screen for the last person or finishes the host activity with RESULT_OK.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.BWCHomeActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.BlueWellnessJourneyActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.CheckpointCompleteFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.CustomEditText;
import com.bradanix.myblue.mobile.android.activities.bwc.Member;
import com.bradanix.myblue.mobile.android.activities.bwc.ProgressIndicator;
import com.bradanix.myblue.mobile.android.activities.bwc.step3.YourHealthFragment;
import com.bradanix.myblue.mobile.android.databinding.LayoutBwcBiometricsFragmentBinding;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class BiometricsFragment extends Fragment {

    /**
     * View binding created in onCreateView; every helper reads and writes the form through it, so
     * none may run before inflation.
     */
    private LayoutBwcBiometricsFragmentBinding binder;
    private Context context;
    /**
     * Comes from the MEMBER_INFO argument; nearly every method dereferences it, so the fragment
     * must be started with that argument set.
     */
    private Member member;
    private Bundle bundle;
    /**
     * Built in setPrePopulatedText and read again at validation and save time for the chosen
     * conditions.
     */
    private ConditionsAdapter conditionsAdapter;
    /**
     * Cached subscriber fetched in init; its isEmployee flag decides whether the appointment date
     * is shown and validated.
     */
    private BlueSubscriber subscriber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = LayoutBwcBiometricsFragmentBinding.inflate(getLayoutInflater());

        // Must run first: setPrePopulatedText uses both context and subscriber.
        init();

        bundle = this.getArguments();
        if (bundle != null)
            member = (Member) bundle.getSerializable(BlueWellnessJourneyActivity.MEMBER_INFO);

        // Each helper below needs member, which is why the arguments are read first.
        removeRequiredForDependent();
        diastolicFocusChangeListener();
        setProgress();
        setPrePopulatedText();
        // If the prefill result arrives after this returns, these watchers see the filled text and
        // show a BMI straight away.
        calculateAndSetBMIValue();
        saveAndContinueClickListener();

        return binder.getRoot();
    }

    public void init() {
        context = getActivity();
        subscriber = BRADANIXRestClient.getBlueSubscriber();
    }

    /**
     * Index "00" marks the subscriber (finishActivity updates the subscriber's own journey for
     * it); for anyone else the listed fields become optional.
     */
    private void removeRequiredForDependent (){
        if (!member.getIndex().equals("00")) {
            binder.height.setNotMandatory();
            binder.weight.setNotMandatory();
            binder.glucose.setNotMandatory();
            binder.hdlValue.setNotMandatory();
            binder.ldlValue.setNotMandatory();
            binder.tgValue.setNotMandatory();
            binder.bpValue.setNotMandatory();

            binder.hasType1Diabetes.setNotMandatory();
            binder.hasType2Diabetes.setNotMandatory();
            binder.hasAsthma.setNotMandatory();
            binder.isBloodPressureControlledWithMedication.setNotMandatory();
            binder.isCholesterolControlledWithMedication.setNotMandatory();

            // Strips every "*" marker from the two labels so they no longer read as required.
            binder.healthyYouText.setText(binder.healthyYouText.getText().toString().replace("*",""));
            binder.selectAllText.setText(binder.selectAllText.getText().toString().replace("*",""));
        }
    }

    private void setPrePopulatedText() {
        binder.memberName.setText(GlobalMethods.getFormattedText(R.string.details_for_user, member.getFullName(), context));

        // Over 17 means 18 and up: adults see A1c, glucose, cholesterol and blood pressure, while
        // younger members see only the asthma section.
        boolean isAdult = member.getAge() > 17;

        setVisibility(binder.a1cValue, isAdult);
        setVisibility(binder.glucose, isAdult);

        setVisibility(binder.cholesterolSection, isAdult);
        setVisibility(binder.bloodPressureSection, isAdult);

        setVisibility(binder.asthmaSection, !isAdult);

        String[] conditionConstant;
        String[] conditionTypeId;

        // The subscriber and a spouse get the adult condition list, other dependents the child
        // list; each pair of arrays runs in parallel, names with their ids.
        if (member.getIndex().equals("00") || member.getRelationshipToSubscriber().equalsIgnoreCase("spouse")) {
            conditionConstant = getResources().getStringArray(R.array.bwc_conditions);
            conditionTypeId = getResources().getStringArray(R.array.bwc_conditions_id);
        } else {
            conditionConstant = getResources().getStringArray(R.array.child_bwc_conditions);
            conditionTypeId = getResources().getStringArray(R.array.child_bwc_conditions_id);
        }

        conditionsAdapter = new ConditionsAdapter(conditionConstant, conditionTypeId, context);
        // Conditions are laid out in a two-column grid.
        binder.conditionsList.setLayoutManager(new GridLayoutManager(context, 2));
        binder.conditionsList.setAdapter(conditionsAdapter);

        if (subscriber.isEmployee()) {
            binder.appointmentLayout.setVisibility(View.VISIBLE);
            appointmentFocusChangeListener();
        }

        // Runs last, after the sections are shown or hidden, so the fill only targets fields that
        // are in use.
        prepopulateBiometricValues();
    }

    /**
     * Shows a loading indicator and asks the server for the member's previous biometrics, hiding
     * the indicator on both success and failure.
     */
    private void prepopulateBiometricValues() {
        NotifyHelper.showLoading(context);
        BRADANIXRestClient.fetchBiometricsForBWC(member.getIndex(), new RestAPICallback(getActivity()) {
            @Override
            public void result(Object response) {
                NotifyHelper.hideLoading();
                JSONObject jObj = (JSONObject) response;
                JSONObject previousBiometricsObject = JSH.getJSONObject(jObj, "BWCPreviousBiometrics");

                // Feet and weight go through getFormattedValue, so a stored 0 shows as an empty
                // box; inches uses Integer.toString, so 5 ft 0 in shows "5" and "0", since zero
                // inches is a real value.
                binder.height.setText(getFormattedValue(JSH.getInt(previousBiometricsObject, "heightInFeet")));
                binder.height.setSecondText(Integer.toString(JSH.getInt(previousBiometricsObject, "heightInInches")));
                binder.weight.setText(getFormattedValue(JSH.getInt(previousBiometricsObject, "weight")));


                // Lab values are filled only for adults, matching the sections setPrePopulatedText
                // shows.
                if (member.getAge() > 17) {
                    binder.hdlValue.setText(getFormattedValue(JSH.getInt(previousBiometricsObject, "hdl")));
                    binder.ldlValue.setText(getFormattedValue(JSH.getInt(previousBiometricsObject, "ldl")));
                    binder.tgValue.setText(getFormattedValue(JSH.getInt(previousBiometricsObject, "triglycerides")));
                    binder.glucose.setText(getFormattedValue(JSH.getInt(previousBiometricsObject, "bloodSugar")));
                    binder.bpValue.setText(getFormattedValue(JSH.getInt(previousBiometricsObject, "systolic")));
                    binder.bpValue.setSecondText(getFormattedValue(JSH.getInt(previousBiometricsObject, "diastolic")));
                    binder.a1cValue.setText(getA1CFormattedText(JSH.getDouble(previousBiometricsObject, "a1c")));
                }
            }

            @Override
            public void failed(int errorCode, String message) {
                super.failed(errorCode, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Turns a server number into box text: 0 gives "" so the box stays empty, any other value its
     * decimal string, e.g. 180 gives "180".
     */
    private String getFormattedValue(int value) {
        String value1 = "";
        if (value != 0) {
            try {
                value1 = Integer.toString(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return value1;
    }

    /**
     * Truncates to int only to test for zero: 5.7 gives "5.7", but 0.5 truncates to 0 and also
     * gives "", the same as a missing value.
     */
    private String getA1CFormattedText(double a1c) {
        int aOneC = (int) a1c;
        return aOneC == 0 ? "" : Double.toString(a1c);
    }

    /**
     * Each of the three watchers calls setBMIText after any edit to feet, inches or weight.
     */
    private void calculateAndSetBMIValue() {
        binder.height.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBMIText();
            }
        });

        binder.height.getSecondEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBMIText();
            }
        });

        binder.weight.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBMIText();
            }
        });
    }

    /**
     * Recalculates only when feet and weight are non-empty and not the exact text "0" and inches
     * is non-empty (0 inches is allowed); otherwise the previous BMI line is left as it was, e.g.
     * feet "5", inches "0", weight "150" updates it.
     */
    private void setBMIText() {
        String heightInFeet = binder.height.getText();
        String heightInInch = binder.height.getSecondText();
        String weightText = binder.weight.getText();

        if (!heightInFeet.isEmpty() && !heightInFeet.equals("0") && !heightInInch.isEmpty() && !weightText.isEmpty() && !weightText.equals("0")) {
            binder.calculatedBMI.setText(GlobalMethods.getFormattedText(R.string.calculated_bmi, GlobalMethods.calculateBMI(heightInFeet, heightInInch, weightText), context));
        }
    }

    /**
     * Focus loss runs the same date check as validation, so the error state appears when the
     * member leaves the field rather than only on save.
     */
    private void appointmentFocusChangeListener() {
        binder.appointmentDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (checkIfDateIsBeforeOctoberEndNextYear()) {
                    binder.appointmentDate.setBackgroundResource(R.drawable.redesign_edittext_background);
                    binder.appointmentDateError.setVisibility(View.GONE);
                } else {
                    binder.appointmentDate.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    binder.appointmentDateError.setVisibility(View.VISIBLE);
                }
            }
        });
        binder.appointmentDate.addTextChangedListener(new TextWatcher() {
            // Holds the text length from just before each edit; afterTextChanged passes it with
            // the field to ErrorCheck.appendCharactersToDOB.
            int len = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                len = binder.appointmentDate.getText().toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ErrorCheck.appendCharactersToDOB(binder.appointmentDate, len);
            }
        });
    }

    /**
     * True only for a parseable MM/dd/yyyy date in the calendar year after the current one, up to
     * and including October 31 of that year. With current year N, 03/15/N+1 passes, while
     * 11/01/N+1, any date in year N and unparseable text fail. The parser is lenient by default,
     * so month 13 rolls into year N+2 and then fails the year check.
     */
    private boolean checkIfDateIsBeforeOctoberEndNextYear() {
        String date = binder.appointmentDate.getText().toString();
        // Used only to read the year of the parsed date; calendarInst supplies the current year.
        Calendar calendar = new GregorianCalendar();
        Calendar calendarInst = java.util.Calendar.getInstance();
        int yearAfter = calendarInst.get(java.util.Calendar.YEAR) + 1;
        String endDateString = String.format(Locale.US, "10/31/%d", yearAfter);
        Date dateBefore;
        Date endDateBefore;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            dateBefore = sdf.parse(date);
            endDateBefore = sdf.parse(endDateString);
        } catch (ParseException e) {
            return false;
        }
        // A null parse result counts as invalid rather than reaching setTime.
        if (dateBefore == null)
            return false;
        else
            calendar.setTime(dateBefore);

        // The year test rules out earlier years, and the inclusive compare handles the October
        // cutoff.
        if (calendar.get(Calendar.YEAR) == yearAfter) {
            return dateBefore.before(endDateBefore) || dateBefore.equals(endDateBefore);
        } else {
            return false;
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden sections take no space in the layout.
     */
    private void setVisibility(View view, boolean isVisible) {
        if (isVisible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    private void saveAndContinueClickListener() {
        binder.saveAndContinue.setOnClickListener(v -> {
            // Submission happens only after every check in isValidDataEntered passes.
            if (isValidDataEntered())
                saveBiometricsData();
        });
    }

    /**
     * Checks each field in turn and sets or clears its error background, keeping one flag instead
     * of returning early, so every bad field is highlighted in one pass.
     */
    private boolean isValidDataEntered() {
        boolean isDataValid = true;
        if (binder.height.isEmpty() || GlobalMethods.isZero(binder.height.getText())) {
            binder.height.setErrorBackground();
            isDataValid = false;
        } else {
            binder.height.removeErrorBackground();
        }

        // Inches must be present and at most 11: "12" is marked as an error, while "0" and "11"
        // pass.
        if (binder.height.isSecondTextEmpty() || (Integer.parseInt(binder.height.getSecondText()) > 11)) {
            binder.height.setErrorBackground(CustomEditText.TWO);
            isDataValid = false;
        } else {
            binder.height.removeErrorBackground(CustomEditText.TWO);
        }

        if (binder.weight.isEmpty() || GlobalMethods.isZero(binder.weight.getText())) {
            binder.weight.setErrorBackground();
            isDataValid = false;
        } else {
            binder.weight.removeErrorBackground();
        }

        // Lab and blood pressure checks apply only to adults, matching the fields shown to them.
        if (member.getAge() > 17) {
            if (binder.glucose.isEmpty() || GlobalMethods.isZero(binder.glucose.getText())) {
                binder.glucose.setErrorBackground();
                isDataValid = false;
            } else {
                binder.glucose.removeErrorBackground();
            }

            if (binder.hdlValue.isEmpty() || GlobalMethods.isZero(binder.hdlValue.getText())) {
                binder.hdlValue.setErrorBackground();
                isDataValid = false;
            } else {
                binder.hdlValue.removeErrorBackground();
            }

            if (binder.ldlValue.isEmpty() || GlobalMethods.isZero(binder.ldlValue.getText())) {
                binder.ldlValue.setErrorBackground();
                isDataValid = false;
            } else {
                binder.ldlValue.removeErrorBackground();
            }

            if (binder.tgValue.isEmpty() || GlobalMethods.isZero(binder.tgValue.getText())) {
                binder.tgValue.setErrorBackground();
                isDataValid = false;
            } else {
                binder.tgValue.removeErrorBackground();
            }

            if (binder.bpValue.isEmpty() || GlobalMethods.isZero(binder.bpValue.getText())) {
                binder.bpValue.setErrorBackground();
                isDataValid = false;
            } else {
                binder.bpValue.removeErrorBackground();
            }

            // The diastolic box is checked on its own so only that half of the blood pressure
            // field is highlighted.
            if (binder.bpValue.isSecondTextEmpty() || GlobalMethods.isZero(binder.bpValue.getSecondText())) {
                binder.bpValue.setErrorBackground(CustomEditText.TWO);
                isDataValid = false;
            } else {
                binder.bpValue.removeErrorBackground(CustomEditText.TWO);
            }

        }

        // Checked again here because the focus listener runs only if the member has been in the
        // field, so an untouched empty date is caught on save.
        if (subscriber.isEmployee()) {
            if (checkIfDateIsBeforeOctoberEndNextYear()) {
                binder.appointmentDate.setBackgroundResource(R.drawable.redesign_edittext_background);
                binder.appointmentDateError.setVisibility(View.GONE);
            } else {
                binder.appointmentDate.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                binder.appointmentDateError.setVisibility(View.VISIBLE);
                isDataValid = false;
            }
        }

        String memberIndex = member.getIndex();

        // Values are optional for dependents
        if (!memberIndex.equals("00")) {
            // Dependents' checks above still paint error backgrounds, but this override lets their
            // save go ahead anyway.
            isDataValid = true;
        }

        if (!isDataValid) {
            NotifyHelper.snack(binder.bpValue, R.string.enter_valid_data);
            return false;
        } else if (!conditionsAdapter.isSelectionValid() && memberIndex.equals("00")) {
            NotifyHelper.snack(binder.bpValue, "Select all conditions that apply to you.");
            return false;
        }
        return true;
    }

    /**
     * Builds the Biometrics object from the form and posts it; a reply without status "success"
     * shows its statusMessage as a toast and leaves the member on this step.
     */
    private void saveBiometricsData() {
        NotifyHelper.showLoading(context);
        Biometrics memberEnteredBiometrics = getMemberEnteredBiometrics();
        BRADANIXRestClient.saveBWCBiometrics(member.getIndex(), memberEnteredBiometrics, new RestAPICallback(getActivity()) {
            @Override
            public void result(Object response) {
                NotifyHelper.hideLoading();
                JSONObject jObj = (JSONObject) response;
                JSONObject biometricsBWCObject = JSH.getJSONObject(jObj, "submitYourBiometricsQuestionnaireResponse");
                if (JSH.getString(biometricsBWCObject, "status").equalsIgnoreCase("success")) {
                    // Adults move on to the next step and are recorded at progress 2, while
                    // younger members finish here with markBWCCompleted.
                    if (member.getAge() > 17) {
                        gotoStepThree();
                        BWCHomeActivity.setMemberJourneyProgress(2, member.getIndex());
                    } else {
                        markBWCCompleted();
                    }
                } else {
                    NotifyHelper.toast(context, JSH.getString(biometricsBWCObject, "statusMessage"));
                }

            }

            @Override
            public void failed(int errorCode, String message) {
                super.failed(errorCode, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * BMI falls back to "00.00" when feet, inches or weight is empty; unlike setBMIText, a "0"
     * value is still passed to calculateBMI here.
     */
    private Biometrics getMemberEnteredBiometrics() {
        String bmi = "00.00";
        if (!binder.height.getText().isEmpty() && !binder.height.getSecondText().isEmpty() && !binder.weight.getText().isEmpty()) {
            bmi = GlobalMethods.calculateBMI(binder.height.getText(), binder.height.getSecondText(), binder.weight.getText());
        }

        // Hidden fields are read too, so a minor's lab values and a non-employee's appointment
        // date carry whatever text those views hold.
        return new Biometrics(binder.height.getText(), binder.height.getSecondText(), binder.weight.getText(), bmi, binder.a1cValue.getText(),
                binder.glucose.getText(), binder.hasType1Diabetes.isChecked(), binder.hasType2Diabetes.isChecked(), binder.hdlValue.getText(),
                binder.ldlValue.getText(), binder.tgValue.getText(), binder.isCholesterolControlledWithMedication.isChecked(),
                binder.bpValue.getText(), binder.bpValue.getSecondText(), binder.isBloodPressureControlledWithMedication.isChecked(),
                binder.hasAsthma.isChecked(), conditionsAdapter.getConditions(), conditionsAdapter.getOtherCondition(), binder.appointmentDate.getText().toString());
    }

    /**
     * Hands the same arguments bundle on, so the next step gets the same member, and adds to the
     * back stack so Back returns here. commitAllowingStateLoss lets the commit go through even
     * after the activity has saved its state.
     */
    private void gotoStepThree() {
        GlobalMethods.hideKeyboard(getActivity());
        YourHealthFragment yourHealthFragment = new YourHealthFragment();
        yourHealthFragment.setArguments(bundle);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.frameLayout, yourHealthFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Asks the server to mark the member's journey complete; only a "success" status moves on to
     * finishActivity, and otherwise statusMessage is toasted.
     */
    private void markBWCCompleted() {
        NotifyHelper.showLoading(context);
        BRADANIXRestClient.markBWCCompleted(member, new RestAPICallback(getActivity()) {
            @Override
            public void result(Object response) {
                NotifyHelper.hideLoading();
                JSONObject jObj = (JSONObject) response;
                JSONObject completeJourneyResponse = JSH.getJSONObject(jObj, "completeJourneyResponse");
                if (JSH.getString(completeJourneyResponse, "status").equalsIgnoreCase("success")) {
                    finishActivity();
                } else {
                    NotifyHelper.toast(context, JSH.getString(completeJourneyResponse, "statusMessage"));
                }

            }

            @Override
            public void failed(int errorCode, String message) {
                super.failed(errorCode, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Sets the completed flag on the subscriber object returned by getBlueSubscriber: on the
     * subscriber's own journey for index "00", otherwise on the dependent with that index.
     */
    private void finishActivity() {
        BlueSubscriber bSubscriber = BRADANIXRestClient.getBlueSubscriber();
        String loggedInMemberIndex = member.getIndex();
        if (loggedInMemberIndex.equals("00")) {
            bSubscriber.getJourneyInfo().setCompleted(true);
        } else {
            List<BlueDependent> dependents = bSubscriber.getDependents();
            // The loop does not stop at the first match, so every dependent with that index is
            // marked.
            for (int j = 0; j < dependents.size(); j++) {
                BlueDependent dependent = dependents.get(j);
                if (dependent.getIndex().equals(loggedInMemberIndex)) {
                    dependent.getJourneyInfo().setCompleted(true);
                }
            }
        }
        // Only the last person sees the checkpoint screen; for anyone else the host activity
        // finishes with RESULT_OK.
        if (member.isLastPerson()){
            displayCheckpointCompleteScreen();
        }else {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        }
    }

    /**
     * Hides the host's progress bar before swapping in CheckpointCompleteFragment, using the same
     * animations and back-stack handling as gotoStepThree.
     */
    private void displayCheckpointCompleteScreen(){
        GlobalMethods.hideKeyboard(getActivity());
        LinearLayout progressStages  = requireActivity().findViewById(R.id.progressStages);
        progressStages.setVisibility(View.GONE);
        CheckpointCompleteFragment checkpointCompleteFragment =  new CheckpointCompleteFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.frameLayout, checkpointCompleteFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Gives immediate feedback when focus leaves the diastolic box: an empty box or the exact text
     * "0" gets the error background, and anything else clears it.
     */
    private void diastolicFocusChangeListener() {
        binder.bpValue.getSecondEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String diaValue = binder.bpValue.getSecondText();
                if (diaValue.isEmpty() || diaValue.equals("0"))
                    binder.bpValue.setErrorBackground(CustomEditText.TWO);
                else
                    binder.bpValue.removeErrorBackground(CustomEditText.TWO);
            }
        });
    }

    /**
     * Looks up the indicators in the host activity, so that activity's layout must contain stepOne
     * and stepTwo; step one is shown as complete and step two as in progress.
     */
    private void setProgress() {
        ProgressIndicator progressIndicator = requireActivity().findViewById(R.id.stepOne);
        progressIndicator.setStatus(ProgressIndicator.COMPLETE);
        progressIndicator = requireActivity().findViewById(R.id.stepTwo);
        progressIndicator.setStatus(ProgressIndicator.IN_PROGRESS);
    }
}
