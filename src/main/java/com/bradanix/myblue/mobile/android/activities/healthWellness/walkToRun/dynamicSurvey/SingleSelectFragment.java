/*
 * Shows a question as a title above one check box per option and makes the boxes act as a single
 * choice. Ticking one box unticks the previous one, and unticking the current one leaves nothing
 * chosen. Rows for free-text options get a text box that is enabled only while the row is ticked.
 * MultipleSelectFragment builds on this view, reusing components, findComponent and enableFreeText
 * but replacing the tick handling and answer logic.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.AnswerOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Question Fragment with a single option allowed for selection, shown as check boxes
 */

public class SingleSelectFragment extends QuestionFragment {

    /**
     * The ticked row, or null; answerValues and isValid read only this field, not the boxes.
     */
    private Component selectedComponent = null;
    /**
     * Package-visible so MultipleSelectFragment can walk every row. Order and index follow
     * question.getOptions().
     */
    List<Component> components;

    /**
     * The lambda calls the overridable checkBoxValueChanged, so a subclass's handler runs instead
     * of this class's. The field also lets the handler detach and reattach the same listener.
     */
    private final CompoundButton.OnCheckedChangeListener checkListener =
            (compoundButton, value) -> checkBoxValueChanged((CheckBox) compoundButton, value);

    @Nullable
    @Override
    public List<AnswerOption> answerValues() {
        // Returns null, not an empty list, when no box is ticked.
        if (selectedComponent == null)
            return null;
        else {
            QuestionOption option = question.getOptions().get(selectedComponent.index);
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
        int index = 0;

        for (QuestionOption option : question.getOptions()) {
            // Each option gets its own row layout; the row's text box is shown only for free-text
            // options.
            LinearLayout item = (LinearLayout) inflater.inflate(R.layout.ds_question_selection_component, container, false);

            Component component = new Component();
            // Position in the options list, used by answerValues to fetch the option back.
            component.index = index++;

            CheckBox checkBox = item.findViewById(R.id.dsSelectionOptionCheckBox);
            checkBox.setOnCheckedChangeListener(checkListener);
            checkBox.setText(option.getTitle());
            component.checkBox = checkBox;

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

    protected void checkBoxValueChanged(CheckBox checkBox, boolean value) {
        Component component = findComponent(checkBox);
        // On a tick, the earlier box is unticked with its listener detached so the change does not
        // re-enter this method, and the new row then becomes the choice. On an untick, such as
        // tapping the ticked box again, the choice is cleared and that row's text box is disabled
        // and emptied.
        if (value) {
            if (selectedComponent != null) {
                selectedComponent.checkBox.setOnCheckedChangeListener(null);
                selectedComponent.checkBox.setChecked(false);
                selectedComponent.checkBox.setOnCheckedChangeListener(checkListener);
            }
            selectedComponent = component;
        }
        else {
            selectedComponent = null;
        }
        enableFreeText(component, value);
    }

    /**
     * Empties the box in both directions, and enabling also focuses it. Does nothing for a null
     * row or a row without a text box.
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
     * Compares rows by reference and returns null when the box belongs to none of them.
     */
    Component findComponent(CheckBox checkBox) {
        for (Component component : components) {
            if (component.checkBox == checkBox)
                return component;
        }
        return null;
    }

    /**
     * Protected so that subclasses can use rows; index links a row to its option.
     */
    protected static class Component {
        public int index;
        CheckBox checkBox;
        EditText freeText;
    }
}
