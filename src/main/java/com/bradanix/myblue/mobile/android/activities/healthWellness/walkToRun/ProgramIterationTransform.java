/*
 * Builds ProgramIteration objects from JSON by reading fixed keys through the JSH helpers. Each
 * iteration's fields sit inside a wrapper object under "WellnessProgramIteration". Its workout
 * array goes to ProgramWorkoutTransform, which in turn hands each workout's tasks on. The array
 * overload runs the object version on each element in order, so every element must carry that
 * wrapper too.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import com.bradanix.myblue.mobile.android.entity.JSH;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgramIterationTransform
{
    private static final String PROGRAM_ITERATION_KEY_NAME = "WellnessProgramIteration";
    private static final String ID_KEY_NAME = "id";
    private static final String TITLE_KEY_NAME = "title";
    private static final String RESOURCES_URL_KEY_NAME = "resourcesUrl";
    private static final String LEARN_URL_KEY_NAME = "learnUrl";
    private static final String CURRENT_KEY_NAME = "current";
    private static final String ENABLED_KEY_NAME = "enabled";
    private static final String WORKOUTS_KEY_NAME = "wellnessProgramWorkouts";

    public static ProgramIteration fromJSON(JSONObject jsonObject)
    {
        // Every field below is read from this inner object, not from jsonObject itself.
        JSONObject programIterationJsonObject = JSH.getJSONObject(jsonObject, PROGRAM_ITERATION_KEY_NAME);

        // Each iteration is created as a new entity and filled only through its protected setters.
        ProgramIteration programIteration = new ProgramIteration(true);
        programIteration.setIterationId(JSH.getString(programIterationJsonObject, ID_KEY_NAME));
        programIteration.setTitle(JSH.getString(programIterationJsonObject, TITLE_KEY_NAME));
        programIteration.setResourcesUrlString(JSH.getString(programIterationJsonObject, RESOURCES_URL_KEY_NAME));
        programIteration.setLearnUrlString(JSH.getString(programIterationJsonObject, LEARN_URL_KEY_NAME));
        programIteration.setCurrent(JSH.getBoolean(programIterationJsonObject, CURRENT_KEY_NAME));
        programIteration.setEnabled(JSH.getBoolean(programIterationJsonObject, ENABLED_KEY_NAME));
        programIteration.setWorkouts(ProgramWorkoutTransform.fromJSON(JSH.getJSONArray(programIterationJsonObject, WORKOUTS_KEY_NAME)));

        return programIteration;
    }

    public static List<ProgramIteration> fromJSON(JSONArray jsonArray)
    {
        List<ProgramIteration> programIterationList = new ArrayList<>();

        // Keeps the order of the JSON array; an empty array gives an empty list.
        for (int i = 0; i < jsonArray.length(); i++)
        {
            JSONObject json = JSH.getJSONObject(jsonArray, i);
            programIterationList.add(fromJSON(json));
        }

        return programIterationList;
    }
}
