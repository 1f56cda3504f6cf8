/*
 * A compound view that inflates layout_biometric_info into itself and offers a date field and a
 * yes/no answer for one biometric entry. isValid checks the date first, then requires an answer.
 * The getters read the current input, and clearFields empties both the date and the answer.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.R;

public class BiometricInfoView extends LinearLayout {
    EditText dateField;
    TextView dateError;
    RadioButton yes;
    RadioButton no;

    RadioGroup radioGroup;

    public BiometricInfoView(Context context) {
        super(context);

        init();
    }

    public BiometricInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BiometricInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public BiometricInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    /**
     * Every constructor calls this, so the child fields are set however the view is created.
     */
    public void init() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (null != inflater)
            inflater.inflate(R.layout.layout_biometric_info, this, true);

        // Children are found by position, not by id, so the layout order is a contract. The first
        // child must be a LinearLayout whose children 1, 2 and 4 are the date EditText, the error
        // TextView and the RadioGroup. The RadioGroup's first two children must be the yes and no
        // buttons. Reordering the layout breaks these casts.
        LinearLayout super_linear_layout = (LinearLayout) getChildAt(0);

        dateField = (EditText) super_linear_layout.getChildAt(1);
        dateError = (TextView) super_linear_layout.getChildAt(2);

        radioGroup = (RadioGroup) super_linear_layout.getChildAt(4);
        yes = (RadioButton) radioGroup.getChildAt(0);
        no = (RadioButton) radioGroup.getChildAt(1);

        ErrorCheck.dateOfBirth(dateField, dateError);

        radioGroupChangeListener();
    }

    private void radioGroupChangeListener() {
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Highlight the selected answer and reset the other one
            if (i == R.id.yes) {
                yes.setTextColor(getResources().getColor(R.color.redesign_color_white));
                yes.setBackgroundColor(getResources().getColor(R.color.redesign_color_accent));
                no.setTextColor(getResources().getColor(R.color.redesign_color_black));
                no.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            } else if (i == R.id.no) {
                no.setTextColor(getResources().getColor(R.color.redesign_color_white));
                no.setBackgroundColor(getResources().getColor(R.color.redesign_color_accent));
                yes.setTextColor(getResources().getColor(R.color.redesign_color_black));
                yes.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            } else {
                yes.setTextColor(getResources().getColor(R.color.redesign_color_black));
                yes.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
                no.setTextColor(getResources().getColor(R.color.redesign_color_black));
                no.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            }
        });
    }

    public boolean isValid() {
        // A true result from checkDateOfBirth means the date is rejected. The error is shown and
        // the answer is not checked at all.
        if (ErrorCheck.checkDateOfBirth(dateField.getText().toString())) {
            dateField.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            dateError.setVisibility(VISIBLE);
            return false;
        }

        // The error styling is cleared before the answer is checked. A valid date with no answer
        // selected therefore returns false with no visible error.
        dateField.setBackgroundResource(R.drawable.redesign_edittext_background);
        dateError.setVisibility(GONE);

        return hasChecked();
    }

    public boolean hasChecked() {
        return yes.isChecked() || no.isChecked();
    }

    public String getBiometricDate() {
        return dateField.getText().toString();
    }

    /**
     * Returns false both when "no" is picked and when nothing is picked. Use hasChecked or isValid
     * to tell these apart.
     */
    public boolean isHealthyYouVisit() {
        return yes.isChecked();
    }

    /**
     * clearCheck fires the listener with -1, which resets the button colors. The date's error
     * styling is left unchanged until the next isValid.
     */
    public void clearFields() {
        dateField.setText("");
        radioGroup.clearCheck();
    }
}
