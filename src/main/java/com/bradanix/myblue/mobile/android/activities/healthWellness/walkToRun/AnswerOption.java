package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

/**
 * One chosen option of a survey answer: the option id and the value sent for it.
 */
public class AnswerOption {

    private final String optionId;
    private final String value;

    public AnswerOption(String optionId, String value) {
        this.optionId = optionId;
        this.value = value;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getValue() {
        return value;
    }
}
