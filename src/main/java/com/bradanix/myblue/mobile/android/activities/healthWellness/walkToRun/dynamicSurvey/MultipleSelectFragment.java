/*
 * Lets the user tick any number of a question's options. It reuses the check-box rows built by
 * SingleSelectFragment but drops the one-at-a-time rule. Answers and validity are read straight
 * from the boxes' ticked state, so the inherited single-choice field plays no part here.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.AnswerOption;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Question Fragment with Multiple Options allowed for Selection
 */

public class MultipleSelectFragment extends SingleSelectFragment {

    /**
     * Replaces the parent's handler so that ticking one box leaves the others alone. It only
     * enables or disables, and empties, the ticked row's own text box.
     */
    @Override
    protected void checkBoxValueChanged(CheckBox checkBox, boolean value) {
        Component component = findComponent(checkBox);
        enableFreeText(component, value);
    }

    public static QuestionFragment newInstance(SurveyQuestion question) {
        MultipleSelectFragment multipleSelectFragment = new MultipleSelectFragment();
        return (MultipleSelectFragment) addArguments(question, multipleSelectFragment);
    }

    @Override
    @Nullable
    public List<AnswerOption> answerValues() {
        // Stays null while nothing is ticked, so no ticks gives null rather than an empty list.
        // For example, ticks on options 0 and 2 give two answers in that order.
        List<AnswerOption> list = null;
        for (int i = 0; i < components.size(); i++) {
            Component component = components.get(i);
            if (component.checkBox.isChecked()) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                QuestionOption option = question.getOptions().get(component.index);
                // A free-text row answers with what was typed instead of the option's fixed value.
                String value = component.freeText != null ?
                        component.freeText.getText().toString() : option.getValue();
                list.add(new AnswerOption(option.getOptionId(), value));
            }
        }
        return list;
    }

    @Override
    public boolean isValid() {
        if (!question.isRequired()) {
            return true;
        }

        // A required question is valid once at least one box is ticked.
        for (Component component : components) {
            if (component.checkBox.isChecked())
                return true;
        }

        return false;
    }
}
