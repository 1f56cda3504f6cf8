/*
 * Shows a question as a title above a rating radio group and maps the chosen button back to one of
 * the question's options by its label. The group and the root view are kept from onCreateView
 * because answerValues and isValid both read the current selection through them. Those calls
 * therefore need the view to exist.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.AnswerOption;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyQuestion;

import java.util.List;

/**
 * Question Fragment with a rating selection
 */

public class RatingFragment extends QuestionFragment {

    private RadioGroup ratingGroup;
    private LinearLayout rootLinear;

    public static QuestionFragment newInstance(SurveyQuestion question) {
        return addArguments(question, new RatingFragment());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.ds_question_rating, container, false);
        titleTextView = view.findViewById(R.id.dynamicSurveyQuestionTitleId);
        titleTextView.setText(Html.fromHtml(question.getTitle()));
        ratingGroup = view.findViewById(R.id.ratingGroup);
        rootLinear = view;

        return view;
    }
    @Nullable
    @Override
    public List<AnswerOption> answerValues() {
        // Null when nothing is picked or when no option title matches the button label, which
        // gives no answer values.
        QuestionOption option = getOption(question.getOptions());
        if (option == null)
            return null;
        else {
            return asList(new AnswerOption(option.getOptionId(), option.getValue()));
        }
    }

    @Override
    public boolean isValid() {
        // Optional questions always pass; required ones pass once any button in the group is
        // checked, whatever its label.
        return !question.isRequired() || !isChecked();
    }

    // true when no rating is selected
    private boolean isChecked() {
        return ratingGroup.getCheckedRadioButtonId() == -1 ;
    }

    private QuestionOption getOption(List<QuestionOption> optionList) {
        int checkedRadioButtonId = ratingGroup.getCheckedRadioButtonId();
        // With nothing checked the id is -1 (View.NO_ID), and findViewById returns null for it, so
        // the null check covers the no-selection case.
        RadioButton checkedRadioButton = (RadioButton) rootLinear.findViewById(checkedRadioButtonId);
        if (checkedRadioButton == null) {
            return null;
        }
        String rating = checkedRadioButton.getText().toString();
        for (int i = 0; i < optionList.size(); i++) {
            QuestionOption option = optionList.get(i);
            // Compares the button text with each option title, ignoring case, and the first match
            // wins. For example, a button labelled Good matches an option titled GOOD.
            if (option.getTitle().toLowerCase().equals(rating.toLowerCase())) {
                return option;
            }
        }
        return null; // No result found.
    }
}
