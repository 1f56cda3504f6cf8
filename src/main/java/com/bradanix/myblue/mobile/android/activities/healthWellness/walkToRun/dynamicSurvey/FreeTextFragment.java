/*
 * Shows a question as a title and one text box, and turns what was typed into at most one answer.
 * Only the question's first option, when there is one, configures the box. Its validation type
 * picks which keys the box accepts, and its pattern is checked on validation. SurveyFragment
 * creates this fragment for free-text questions and later calls isValid and answerValues on it.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.AnswerOption;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyQuestion;

import java.util.List;

/**
 * Question Fragment with a single free text input
 */

public class FreeTextFragment extends QuestionFragment {

    private EditText freeText;

    /**
     * Stores the question in the fragment arguments. The cast back is sound because addArguments
     * returns the same instance it was given.
     */
    public static QuestionFragment newInstance(SurveyQuestion question) {
        FreeTextFragment freeTextFragment = new FreeTextFragment();
        return (FreeTextFragment) addArguments(question, freeTextFragment);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.ds_question_freetext, container, false);
        titleTextView = view.findViewById(R.id.dynamicSurveyQuestionTitleId);
        titleTextView.setText(Html.fromHtml(question.getTitle()));
        freeText = view.findViewById(R.id.dsFreeTextEditText);

        // For an integer validation type the box accepts only digits; for decimals it accepts
        // digits and a dot; any other type gives a sentence-capitalised text keyboard.
        if (question.getOptions() != null && question.getOptions().size() > 0) {
            QuestionOption option = question.getOptions().get(0);
            freeText.setKeyListener(option.keyListener());
        }

        return view;
    }
    @Override
    @Nullable
    public List<AnswerOption> answerValues() {
        String text = freeText.getText().toString();
        // An empty box gives null rather than an empty list, so the question is sent with no
        // values.
        if (text.length() == 0)
            return null;
        else {
            // A question with no options sends its text with no option id.
            QuestionOption option = question.getOptions().isEmpty() ? new QuestionOption() : question.getOptions().get(0);
            return asList(new AnswerOption(option.getOptionId(), text));
        }
    }

    @Override
    public boolean isValid() {
        // An optional question is valid whatever was typed, even text that fails the pattern. A
        // required one needs non-empty text that also matches the option's pattern when one is
        // set.
        if (question.isRequired()) {
            String text = freeText.getText().toString();
            if (text.length() == 0)
                return false;

            QuestionOption option = question.getOptions().isEmpty() ? new QuestionOption() : question.getOptions().get(0);
            String regEx = option.getRegEx();

            if (regEx != null && regEx.length() > 0) {
                // String.matches must match the whole text: with the pattern [0-9]+, the text 42
                // passes but 42a fails.
                return text.matches(regEx);
            }
        }
        return true;
    }
}
