/*
 * Models one survey question read from JSON by questionFromJson. It holds the title, a numeric
 * type mapped from the server's two-letter code, the id, the required flag and a list of options
 * built by QuestionOption.optionFromJson. The class is Serializable with a fixed serialVersionUID,
 * so its fields, including QuestionOption, must stay serializable for instances to be written and
 * read back.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey.QuestionOption;
import com.bradanix.myblue.mobile.android.entity.JSH;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyQuestion implements Serializable {
    /**
     * A fixed id keeps serialized instances readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 6578332387971663694L;

    /**
     * getType returns these codes; typeFromCode is the only place here that maps the server codes
     * to them.
     */
    public static final int QUESTION_TYPE_SINGLE_SELECT = 1;
    public static final int QUESTION_TYPE_MULTIPLE_SELECT = 2;
    public static final int QUESTION_TYPE_FREE_TEXT = 3;
    public static final int QUESTION_TYPE_RATING = 4;
    public static final int QUESTION_TYPE_YES_NO = 5;

    private String title;
    private int type;
    private List<QuestionOption> options;
    private String questionId;
    private boolean required;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }

    public void setOptions(List<QuestionOption> options) {
        this.options = options;
    }

    public static SurveyQuestion questionFromJson(JSONObject obj) {
        SurveyQuestion question = new SurveyQuestion();
        boolean isRequired = JSH.getBoolean(obj,"required");
        String titleText = JSH.getString(obj,"questionTitle");
        // A required question gets a red asterisk as an HTML font tag in front of its title, so
        // the title has to be rendered as HTML and getTitle no longer returns the plain text.
        if(isRequired) //add red asterisk in case of required
        {
            question.setTitle("<font color=\'#D32F2F\'>*</font> " + titleText);
        }
        else
        {
            question.setTitle(titleText);
        }
        question.setType(typeFromCode(JSH.getString(obj,"questiontypeCode")));
        question.setQuestionId(JSH.getString(obj,"questionId"));
        question.setRequired(isRequired);

        // Options keep the order of the surveyOptions array; an empty array gives an empty list.
        ArrayList<QuestionOption> optionList = new ArrayList<>();
        JSONArray optionsArray = JSH.getJSONArray(obj,"surveyOptions");
        for( int i = 0; i < optionsArray.length(); i++) {
            optionList.add(QuestionOption.optionFromJson(JSH.getJSONObject(optionsArray,i)));
        }

        question.setOptions(optionList);
        return question;
    }

    private static int typeFromCode (String code) {
        // Any unknown code falls back to free text, while a null code makes the switch on a String
        // throw NullPointerException.
        switch (code) {
            case "SC":
                return QUESTION_TYPE_SINGLE_SELECT;
            case "RT":
                return QUESTION_TYPE_RATING;
            case "MC":
                return QUESTION_TYPE_MULTIPLE_SELECT;
            case "YN":
                return QUESTION_TYPE_YES_NO;
            default:
                return QUESTION_TYPE_FREE_TEXT;
        }
    }
}
