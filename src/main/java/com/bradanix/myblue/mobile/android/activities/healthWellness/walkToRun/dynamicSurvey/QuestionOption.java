/*
 * Holds one possible answer to a survey question and builds it from a JSON object. The option type
 * decides whether the selection fragments show a text box beside the option. The validation type
 * and max length configure that box through keyListener and inputFilters. Because the class is
 * Serializable, it can travel inside the question stored in fragment arguments.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;

import com.bradanix.myblue.mobile.android.entity.JSH;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Question Option class, represent a single possible answer for a question
 */

public class QuestionOption implements Serializable {
    private static final long serialVersionUID = 7564332387971663694L;

    private static final int OPTION_TYPE_DEFAULT = 1;
    /**
     * Package-visible because the selection fragments compare getType against it to decide whether
     * to show a text box.
     */
    static final int OPTION_TYPE_ENABLED_FREE_TEXT = 2;

    private static final int VALIDATION_TYPE_DEFAULT_NONE = 1;
    private static final int VALIDATION_TYPE_INTEGERS = 2;
    private static final int VALIDATION_TYPE_DECIMALS = 3;
    public static final int VALIDATION_TYPE_REGEX = 4;

    /**
     * Sent back with each answer to identify the chosen option. It stays null on an option made
     * with the no-argument constructor.
     */
    private String optionId;
    private String title;
    private int type;
    private String value;
    private String regEx;
    private int maxLength;
    private int validationType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getRegEx() {
        return regEx;
    }

    public void setRegEx(String regEx) {
        this.regEx = regEx;
    }

    public int getValidationType() {
        return validationType;
    }

    public void setValidationType(int validationType) {
        this.validationType = validationType;
    }

    public static QuestionOption optionFromJson(JSONObject object)  {
        QuestionOption option = new QuestionOption();

        option.setTitle(JSH.getString(object, "optionTitle"));
        option.setType(typeFromCode(JSH.getString(object, "optionTypeCode")));
        option.setValue(JSH.getString(object, "optionValue"));
        option.setMaxLength(JSH.getInt(object, "maxLength"));
        option.setRegEx(JSH.getString(object, "regEx"));
        // After reading, a value of 0 is mapped to none, so 0 becomes 1 while 3 stays 3.
        int vdType = JSH.getInt(object, "validationType", VALIDATION_TYPE_DEFAULT_NONE);
        vdType = vdType == 0? VALIDATION_TYPE_DEFAULT_NONE : vdType;
        option.setValidationType(vdType);
        option.setOptionId(JSH.getString(object, "optionId"));

        return option;
    }

    private static int typeFromCode(String code) {
        // Only the exact, case-sensitive code FT marks a free-text option; ft or any other code
        // gives the default type.
        return code.equals("FT")? OPTION_TYPE_ENABLED_FREE_TEXT: OPTION_TYPE_DEFAULT;
    }

    /**
     * return the key listener based on validation type
     * @return KeyListener for an EditText
     */
    public KeyListener keyListener()
    {

        // Integers allow only the ten digits, and decimals also allow a dot. Both the pattern type
        // and none fall to the default, a text listener with auto-text and sentence
        // capitalisation. The pattern itself is checked only later, in FreeTextFragment.isValid.
        switch (validationType)
        {
            case VALIDATION_TYPE_INTEGERS:  return DigitsKeyListener.getInstance("0123456789");
            case VALIDATION_TYPE_DECIMALS:  return DigitsKeyListener.getInstance("0123456789.");
            default: return  TextKeyListener.getInstance(true, TextKeyListener.Capitalize.SENTENCES);
        }
    }

    /**
     * return the filters based on the option's max length
     * @return input filter for EditText
     */
    public InputFilter[] inputFilters()
    {
        // Builds a new one-element array on each call, with maxLength passed unchanged, so the box
        // accepts at most that many characters.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        return filters;
    }
}
