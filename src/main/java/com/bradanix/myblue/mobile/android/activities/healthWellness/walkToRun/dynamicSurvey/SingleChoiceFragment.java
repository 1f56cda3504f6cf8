/*
 * Shows a question as a title above one radio button per option, each inflated in its own row. The
 * fragment itself keeps at most one button selected through checkBoxValueChanged. Rows for
 * free-text options also get a text box that is enabled while that option is chosen.
 * selectedComponent records the current choice, and answerValues and isValid read it.
 * SurveyFragment uses this class for single-select questions.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.AnswerOption;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Question Fragment with a single option allowed for selection, shown as radio buttons
 */

public class SingleChoiceFragment extends QuestionFragment {

    /**
     * The currently chosen row, or null; only checkBoxValueChanged changes it.
     */
    private Component selectedComponent = null;
    /**
     * One entry per option, in the same order as question.getOptions(), rebuilt on every
     * onCreateView. findComponent searches it to map a button back to its row.
     */
    List<Component> components;

    public static QuestionFragment newInstance(SurveyQuestion question) {
        SingleChoiceFragment singleSelectFragment = new SingleChoiceFragment();
        return (SingleChoiceFragment) addArguments(question, singleSelectFragment);
    }

    /**
     * Kept in a field so that the same listener instance can be detached and reattached around the
     * programmatic uncheck in checkBoxValueChanged.
     */
    private final CompoundButton.OnCheckedChangeListener checkListener =
            (compoundButton, value) -> checkBoxValueChanged((RadioButton) compoundButton, value);

    @Nullable
    @Override
    public List<AnswerOption> answerValues() {
        if (selectedComponent == null)
            return null;
        else {
            QuestionOption option = question.getOptions().get(selectedComponent.index);
            // A free-text row answers with the typed text, which may be empty, instead of the
            // option's fixed value.
            String value = selectedComponent.freeText != null ?
                    selectedComponent.freeText.getText().toString() : option.getValue();
            return asList(new AnswerOption(option.getOptionId(), value));
        }
    }

    @Override
    public boolean isValid() {
        return !question.isRequired() || selectedComponent != null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.ds_question_selection, container, false);
        titleTextView = view.findViewById(R.id.dynamicSurveyQuestionTitleId);
        titleTextView.setText(Html.fromHtml(question.getTitle()));

        components = new ArrayList<>();
        // index is the option's position, and answerValues uses it to fetch the option again; for
        // example, the third row gets index 2.
        int index = 0;

        for (QuestionOption option : question.getOptions()) {
            LinearLayout item = (LinearLayout) inflater.inflate(R.layout.ds_question_radio_selection, container, false);

            Component component = new Component();
            component.index = index++;

            RadioButton checkBox = item.findViewById(R.id.dsSelectionOptionCheckBox);
            checkBox.setOnCheckedChangeListener(checkListener);
            checkBox.setText(option.getTitle());
            component.checkBox = checkBox;

            // Only free-text options show the row's text box and give it the option's key listener
            // and length filter. For other options, freeText stays null.
            if (option.getType() == QuestionOption.OPTION_TYPE_ENABLED_FREE_TEXT) {
                EditText freeText = item.findViewById(R.id.dsSelectionOptionFreeText);
                freeText.setVisibility(View.VISIBLE);

                component.freeText = freeText;
                freeText.setKeyListener(option.keyListener());
                freeText.setFilters(option.inputFilters());
            }

            components.add(component);
            view.addView(item);
        }
        return view;
    }

    protected void checkBoxValueChanged(RadioButton checkBox, boolean value) {
        Component component = findComponent(checkBox);
        // The previous button's listener is removed while it is unchecked, so the uncheck does not
        // call back into this method, and the listener is then restored. For example, with A
        // chosen and B tapped, A is unchecked silently, selectedComponent becomes B, and B's text
        // box, if any, is enabled, emptied and focused.
        if (value) {
            if (selectedComponent != null) {
                selectedComponent.checkBox.setOnCheckedChangeListener(null);
                selectedComponent.checkBox.setChecked(false);
                selectedComponent.checkBox.setOnCheckedChangeListener(checkListener);
            }
            selectedComponent = component;
        }
        else {
            // An uncheck that reaches here leaves no option chosen.
            selectedComponent = null;
        }
        enableFreeText(component, value);
    }

    /**
     * Enabling and disabling both empty the box, so earlier text is gone whenever this runs for
     * its row. Only enabling moves focus to the box. A null row, or a row without a text box, is
     * ignored.
     */
    void enableFreeText(Component component, boolean enabled) {
        if (component != null && component.freeText != null) {

            component.freeText.setEnabled(enabled);
            component.freeText.setText("");
            if (enabled) {
                component.freeText.requestFocus();
            }
        }
    }

    /**
     * Matches by reference, not by equality, and returns null when the button is not one of this
     * view's rows.
     */
    Component findComponent(RadioButton checkBox) {
        for (Component component : components) {
            if (component.checkBox == checkBox)
                return component;
        }
        return null;
    }

    /**
     * Ties one row's radio button and optional text box to the option's position in the question.
     */
    protected static class Component {
        public int index;
        RadioButton checkBox;
        EditText freeText;
    }
}
