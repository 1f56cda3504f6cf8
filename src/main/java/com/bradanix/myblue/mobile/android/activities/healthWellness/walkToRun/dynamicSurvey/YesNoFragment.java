/*
 * Shows one yes/no survey question as a pair of radio buttons, optionally with a free-text field,
 * and turns the choice into an answer. onCreateView inflates the layout, binds the buttons and
 * field to fields of the fragment, and wires listeners only when the question's last option is of
 * the free-text type. answerValues and isValid read those bound buttons later, so they rely on
 * onCreateView having run first.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.AnswerOption;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyQuestion;

import java.util.List;

public class YesNoFragment extends QuestionFragment {
    private EditText freeText;
    private RadioButton yesButton;
    private RadioButton noButton;

    public static QuestionFragment newInstance(SurveyQuestion question) {
        return addArguments(question, new YesNoFragment());
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.ds_question_yesno, container, false);
        titleTextView = (TextView) layout.findViewById(R.id.dynamicSurveyQuestionTitleId);
        titleTextView.setText(Html.fromHtml(question.getTitle()));
        freeText = (EditText) layout.findViewById(R.id.dsYesNoEditText);
        yesButton = (RadioButton) layout.findViewById(R.id.dsYesNoRadioYes);
        noButton = (RadioButton) layout.findViewById(R.id.dsYesNoRadioNo);
        RadioGroup radioGroup = (RadioGroup) layout.findViewById(R.id.group);

        // Null when the question has no options or its last one is not free text; then both
        // listeners below do nothing and the field keeps its layout settings.
        final QuestionOption option = freeTextOption();

        // Checking No enables the field and unchecking it disables it; the text is cleared on both
        // changes so words typed under an earlier No are not kept.
        noButton.setOnCheckedChangeListener((view, isNoButton) -> {
            if (option != null) {
                freeText.setEnabled(isNoButton);
                freeText.setText("");
                freeText.requestFocus();
            }
        });
        // Yes removes the field from the layout (GONE) and No shows it, so it only takes space
        // while No is chosen.
        radioGroup.setOnCheckedChangeListener((view, buttonId) -> {
            if (option != null) {
                if (buttonId == R.id.dsYesNoRadioYes) {
                    freeText.setVisibility(EditText.GONE);
                } else if (buttonId == R.id.dsYesNoRadioNo) {
                    freeText.setVisibility(EditText.VISIBLE);
                }
            }
        });
        if (option != null) {
            freeText.setKeyListener(option.keyListener());
            freeText.setFilters(option.inputFilters());
        }
        return layout;
    }

    // The last option is the free-text one when its type is 2
    private QuestionOption freeTextOption() {
        List<QuestionOption> options = question.getOptions();
        if(options == null || options.size() == 0){
            return null;
        }
        QuestionOption p = options.get(options.size() - 1);
        if (p.getType() == QuestionOption.OPTION_TYPE_ENABLED_FREE_TEXT) {
            return p;
        }
        return null;
    }

    @Override public List<AnswerOption> answerValues() {
        if (yesButton.isChecked() || noButton.isChecked()) {
            // Yes maps to option 0 and No to option 1, so the options list must hold them in that
            // order; if the chosen option is free text, the typed text replaces its stored value.
            int optionIndex = yesButton.isChecked() ? 0 : 1;
            QuestionOption option = question.getOptions().get(optionIndex);
            String valueStr = option.getType() == QuestionOption.OPTION_TYPE_ENABLED_FREE_TEXT ? freeText.getText().toString() : option.getValue();
            return asList(new AnswerOption(option.getOptionId(), valueStr));
        }
        return null;
    }

    @Override public boolean isValid() {
        return !question.isRequired() || yesButton.isChecked() || noButton.isChecked();
    }
}
