/*
 * Holds one security question as three strings, an identifier, the text shown to the user and an
 * answer format, each with a getter and setter; SpinnerAdapter reads only the question text for
 * its rows.
 */
package com.bradanix.myblue.mobile.android.activities.login.fragments;

public class SecurityQuestion {
    private String questionId;
    private String questionText;
    private String answerFormat;

    /**
     * Stores the values as given, with no checks, so null or empty strings pass through unchanged.
     */
    public SecurityQuestion(String questionId, String questionText, String answerFormat) {
        this.questionId = questionId;
        this.questionText = questionText;
        this.answerFormat = answerFormat;
    }

    public String getquestionId() {
        return questionId;
    }

    public void setquestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getquestionText() {
        return questionText;
    }

    public void setquestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getanswerFormat() {
        return answerFormat;
    }

    public void setanswerFormat(String answerFormat) {
        this.answerFormat = answerFormat;
    }
}
