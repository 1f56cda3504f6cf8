package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import java.util.List;

/**
 * The answer to one survey question. options is null when the question was left unanswered.
 */
public class SurveyAnswer {

    private final String questionId;
    private final List<AnswerOption> options;

    public SurveyAnswer(String questionId, List<AnswerOption> options) {
        this.questionId = questionId;
        this.options = options;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<AnswerOption> getOptions() {
        return options;
    }
}
