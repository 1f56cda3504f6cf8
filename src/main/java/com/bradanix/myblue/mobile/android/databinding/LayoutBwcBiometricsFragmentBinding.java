/*
 * Binds the views of the biometrics input layout to typed fields, so callers reach each edit text,
 * switch, section, list and button without calling findViewById themselves. Either inflate
 * overload parses the layout resource and hands its root to bind. bind looks up all twenty-five
 * child views by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that ID. Only bind calls the private constructor, so every
 * instance holds a non-null reference in each field and keeps the NestedScrollView it was given as
 * its root.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.bwc.CustomEditText;
import com.bradanix.myblue.mobile.android.activities.bwc.CustomSwitch;

/**
 * Suppresses unused-member warnings, since a caller may read only some of the public view fields.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutBwcBiometricsFragmentBinding implements ViewBinding {
    // Root of the inflated layout. bind casts the passed view to NestedScrollView, so a layout
    // whose top element is another type fails with ClassCastException rather than with the
    // missing-view error.
    @NonNull
    private final NestedScrollView rootView;

    // Each public view field below is assigned once in the constructor and never reassigned. bind
    // passes only lookups that returned non-null, so the @NonNull marks hold for every instance.
    @NonNull
    public final CustomEditText a1cValue;

    @NonNull
    public final EditText appointmentDate;

    @NonNull
    public final TextView appointmentDateError;

    @NonNull
    public final LinearLayout appointmentLayout;

    @NonNull
    public final LinearLayout asthmaSection;

    @NonNull
    public final LinearLayout bloodPressureSection;

    @NonNull
    public final CustomEditText bpValue;

    @NonNull
    public final TextView calculatedBMI;

    @NonNull
    public final LinearLayout cholesterolSection;

    // This binding does not set an adapter or layout manager on the list; it only holds the
    // reference.
    @NonNull
    public final RecyclerView conditionsList;

    @NonNull
    public final CustomEditText glucose;

    @NonNull
    public final CustomSwitch hasAsthma;

    @NonNull
    public final CustomSwitch hasType1Diabetes;

    @NonNull
    public final CustomSwitch hasType2Diabetes;

    @NonNull
    public final CustomEditText hdlValue;

    @NonNull
    public final TextView healthyYouText;

    @NonNull
    public final CustomEditText height;

    @NonNull
    public final CustomSwitch isBloodPressureControlledWithMedication;

    @NonNull
    public final CustomSwitch isCholesterolControlledWithMedication;

    @NonNull
    public final CustomEditText ldlValue;

    @NonNull
    public final TextView memberName;

    @NonNull
    public final Button saveAndContinue;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final CustomEditText tgValue;

    @NonNull
    public final CustomEditText weight;

    // Private so that instances come only from bind, after each lookup has been checked. Argument
    // order matches both the field order and the call at the end of bind.
    private LayoutBwcBiometricsFragmentBinding(
            @NonNull NestedScrollView rootView,
            @NonNull CustomEditText a1cValue,
            @NonNull EditText appointmentDate,
            @NonNull TextView appointmentDateError,
            @NonNull LinearLayout appointmentLayout,
            @NonNull LinearLayout asthmaSection,
            @NonNull LinearLayout bloodPressureSection,
            @NonNull CustomEditText bpValue,
            @NonNull TextView calculatedBMI,
            @NonNull LinearLayout cholesterolSection,
            @NonNull RecyclerView conditionsList,
            @NonNull CustomEditText glucose,
            @NonNull CustomSwitch hasAsthma,
            @NonNull CustomSwitch hasType1Diabetes,
            @NonNull CustomSwitch hasType2Diabetes,
            @NonNull CustomEditText hdlValue,
            @NonNull TextView healthyYouText,
            @NonNull CustomEditText height,
            @NonNull CustomSwitch isBloodPressureControlledWithMedication,
            @NonNull CustomSwitch isCholesterolControlledWithMedication,
            @NonNull CustomEditText ldlValue,
            @NonNull TextView memberName,
            @NonNull Button saveAndContinue,
            @NonNull TextView selectAllText,
            @NonNull CustomEditText tgValue,
            @NonNull CustomEditText weight) {
        // Plain assignments only; binding reads and stores the views and changes none of their
        // state.
        this.rootView = rootView;
        this.a1cValue = a1cValue;
        this.appointmentDate = appointmentDate;
        this.appointmentDateError = appointmentDateError;
        this.appointmentLayout = appointmentLayout;
        this.asthmaSection = asthmaSection;
        this.bloodPressureSection = bloodPressureSection;
        this.bpValue = bpValue;
        this.calculatedBMI = calculatedBMI;
        this.cholesterolSection = cholesterolSection;
        this.conditionsList = conditionsList;
        this.glucose = glucose;
        this.hasAsthma = hasAsthma;
        this.hasType1Diabetes = hasType1Diabetes;
        this.hasType2Diabetes = hasType2Diabetes;
        this.hdlValue = hdlValue;
        this.healthyYouText = healthyYouText;
        this.height = height;
        this.isBloodPressureControlledWithMedication = isBloodPressureControlledWithMedication;
        this.isCholesterolControlledWithMedication = isCholesterolControlledWithMedication;
        this.ldlValue = ldlValue;
        this.memberName = memberName;
        this.saveAndContinue = saveAndContinue;
        this.selectAllText = selectAllText;
        this.tgValue = tgValue;
        this.weight = weight;
    }

    // Satisfies ViewBinding by returning the same NestedScrollView that was passed to bind.
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    // Convenience form with no parent: nothing is attached, and the root gets no layout params
    // from a container.
    @NonNull
    public static LayoutBwcBiometricsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
    // because addView is called on it without a check.
    @NonNull
    public static LayoutBwcBiometricsFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than the parent. A non-null parent still supplies layout params
        // for that root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_bwc_biometrics_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    // Looks up each required child of rootView in field order and builds the binding only when all
    // of them are found. A missing ID ends in an exception, never in a partly filled binding.
    @NonNull
    public static LayoutBwcBiometricsFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because it is set before each lookup, it still
        // names the failing view when control leaves the labeled block.
        int id;
        // Any break jumps past the return to the error path below, so the code after this block
        // runs only when some lookup returned null.
        missingId: {
            id = R.id.a1cValue;
            // findChildViewById searches the children of rootView and returns null when nothing
            // there has the ID. The result is cast to the declared variable type, so a view of an
            // unrelated class would fail with ClassCastException instead.
            CustomEditText a1cValue = ViewBindings.findChildViewById(rootView, id);
            if (a1cValue == null) {
                break missingId;
            }

            id = R.id.appointmentDate;
            EditText appointmentDate = ViewBindings.findChildViewById(rootView, id);
            if (appointmentDate == null) {
                break missingId;
            }

            id = R.id.appointmentDateError;
            TextView appointmentDateError = ViewBindings.findChildViewById(rootView, id);
            if (appointmentDateError == null) {
                break missingId;
            }

            id = R.id.appointmentLayout;
            LinearLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (appointmentLayout == null) {
                break missingId;
            }

            id = R.id.asthmaSection;
            LinearLayout asthmaSection = ViewBindings.findChildViewById(rootView, id);
            if (asthmaSection == null) {
                break missingId;
            }

            id = R.id.bloodPressureSection;
            LinearLayout bloodPressureSection = ViewBindings.findChildViewById(rootView, id);
            if (bloodPressureSection == null) {
                break missingId;
            }

            id = R.id.bpValue;
            CustomEditText bpValue = ViewBindings.findChildViewById(rootView, id);
            if (bpValue == null) {
                break missingId;
            }

            id = R.id.calculatedBMI;
            TextView calculatedBMI = ViewBindings.findChildViewById(rootView, id);
            if (calculatedBMI == null) {
                break missingId;
            }

            id = R.id.cholesterolSection;
            LinearLayout cholesterolSection = ViewBindings.findChildViewById(rootView, id);
            if (cholesterolSection == null) {
                break missingId;
            }

            id = R.id.conditionsList;
            RecyclerView conditionsList = ViewBindings.findChildViewById(rootView, id);
            if (conditionsList == null) {
                break missingId;
            }

            id = R.id.glucose;
            CustomEditText glucose = ViewBindings.findChildViewById(rootView, id);
            if (glucose == null) {
                break missingId;
            }

            id = R.id.hasAsthma;
            CustomSwitch hasAsthma = ViewBindings.findChildViewById(rootView, id);
            if (hasAsthma == null) {
                break missingId;
            }

            id = R.id.hasType1Diabetes;
            CustomSwitch hasType1Diabetes = ViewBindings.findChildViewById(rootView, id);
            if (hasType1Diabetes == null) {
                break missingId;
            }

            id = R.id.hasType2Diabetes;
            CustomSwitch hasType2Diabetes = ViewBindings.findChildViewById(rootView, id);
            if (hasType2Diabetes == null) {
                break missingId;
            }

            id = R.id.hdlValue;
            CustomEditText hdlValue = ViewBindings.findChildViewById(rootView, id);
            if (hdlValue == null) {
                break missingId;
            }

            id = R.id.healthyYouText;
            TextView healthyYouText = ViewBindings.findChildViewById(rootView, id);
            if (healthyYouText == null) {
                break missingId;
            }

            // For example, if the layout lacks height, the lookups from a1cValue through
            // healthyYouText succeed, id is left at R.id.height, and the break leads to an
            // exception naming height. Later views such as weight are never looked up, so only the
            // first gap is reported.
            id = R.id.height;
            CustomEditText height = ViewBindings.findChildViewById(rootView, id);
            if (height == null) {
                break missingId;
            }

            id = R.id.isBloodPressureControlledWithMedication;
            CustomSwitch isBloodPressureControlledWithMedication = ViewBindings.findChildViewById(rootView, id);
            if (isBloodPressureControlledWithMedication == null) {
                break missingId;
            }

            id = R.id.isCholesterolControlledWithMedication;
            CustomSwitch isCholesterolControlledWithMedication = ViewBindings.findChildViewById(rootView, id);
            if (isCholesterolControlledWithMedication == null) {
                break missingId;
            }

            id = R.id.ldlValue;
            CustomEditText ldlValue = ViewBindings.findChildViewById(rootView, id);
            if (ldlValue == null) {
                break missingId;
            }

            id = R.id.memberName;
            TextView memberName = ViewBindings.findChildViewById(rootView, id);
            if (memberName == null) {
                break missingId;
            }

            id = R.id.saveAndContinue;
            Button saveAndContinue = ViewBindings.findChildViewById(rootView, id);
            if (saveAndContinue == null) {
                break missingId;
            }

            id = R.id.selectAllText;
            TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
            if (selectAllText == null) {
                break missingId;
            }

            id = R.id.tgValue;
            CustomEditText tgValue = ViewBindings.findChildViewById(rootView, id);
            if (tgValue == null) {
                break missingId;
            }

            id = R.id.weight;
            CustomEditText weight = ViewBindings.findChildViewById(rootView, id);
            if (weight == null) {
                break missingId;
            }

            // Reached only when every lookup passed. The cast is applied to the raw parameter, so
            // it throws if the layout's root is not a NestedScrollView.
            return new LayoutBwcBiometricsFragmentBinding((NestedScrollView) rootView, a1cValue,
                    appointmentDate, appointmentDateError, appointmentLayout, asthmaSection,
                    bloodPressureSection, bpValue, calculatedBMI, cholesterolSection,
                    conditionsList, glucose, hasAsthma, hasType1Diabetes, hasType2Diabetes,
                    hdlValue, healthyYouText, height, isBloodPressureControlledWithMedication,
                    isCholesterolControlledWithMedication, ldlValue, memberName, saveAndContinue,
                    selectAllText, tgValue, weight);
        }
        // Turns the integer ID into its full resource name (package, type and entry) so the
        // message identifies the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException at bind time, not later when the field
        // would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
