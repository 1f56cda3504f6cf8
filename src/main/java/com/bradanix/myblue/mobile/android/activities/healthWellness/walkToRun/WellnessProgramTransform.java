/*
 * Builds a WellnessProgram from the Walk to Run service JSON. All fields are read from the object
 * nested under "wellnessProgram" using JSH helpers. The iteration array is handed to
 * ProgramIterationTransform.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import com.bradanix.myblue.mobile.android.entity.JSH;

import org.json.JSONObject;

/**
 * Transform the Walk To Run JSON
 */

public class WellnessProgramTransform {
    private static final String PROGRAM_ID_KEY_NAME = "programId";
    private static final String TITLE_KEY_NAME = "title";
    private static final String ENROLLED_KEY_NAME = "enrolled";
    private static final String ITERATIONS_KEY_NAME = "iterations";
    /**
     * The JSON key is singular "needSurvey", unlike the model's needsSurvey field, so it must
     * match the server spelling.
     */
    private static final String NEEDS_SURVEY_KEY_NAME = "needSurvey";
    private static final String SURVEY_COMPLETED = "surveyCompleted";
    private static final String PROGRAM_KEY_NAME = "wellnessProgram";

    public static WellnessProgram fromJSON(JSONObject jsonObject){
        // The program fields sit inside this nested object, not at the top level of the response.
        JSONObject payload = JSH.getJSONObject(jsonObject, PROGRAM_KEY_NAME);
        WellnessProgram program = new WellnessProgram(true);
        program.setProgramId(JSH.getString(payload, PROGRAM_ID_KEY_NAME));
        program.setTitle(JSH.getString(payload, TITLE_KEY_NAME));
        program.setEnrolled(JSH.getBoolean(payload, ENROLLED_KEY_NAME));
        // Week parsing is delegated, so whatever list ProgramIterationTransform returns becomes
        // the program's iterations.
        program.setIterations(ProgramIterationTransform.fromJSON(JSH.getJSONArray(payload, ITERATIONS_KEY_NAME)));
        program.setNeedsSurvey(JSH.getBoolean(payload, NEEDS_SURVEY_KEY_NAME));
        program.setSurveyCompleted(JSH.getBoolean(payload, SURVEY_COMPLETED));

        return program;
    }

}
