/*
 * Turns JSON into ProgramWorkout objects. Each workout's fields sit in a wrapper object under
 * "WellnessProgramWorkout", and its task array is passed on to WorkoutTaskTransform. The array
 * overload maps every element through the object version, keeping their order, and returns an
 * empty list for an empty array.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import com.bradanix.myblue.mobile.android.entity.JSH;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//Builds program workouts from JSON.
public class ProgramWorkoutTransform
{
    private static final String WORKOUT_KEY_NAME = "WellnessProgramWorkout";
    private static final String ID_KEY_NAME = "id";
    private static final String TITLE_KEY_NAME = "title";
    private static final String COMPLETED_KEY_NAME = "completed";
    private static final String TASKS_KEY_NAME = "workoutTasks";

    public static ProgramWorkout fromJSON(JSONObject jsonObject)
    {
        // Fields are read from the inner wrapper object, so a bare workout object without this key
        // is not what this method reads.
        JSONObject programWorkoutJsonObject = JSH.getJSONObject(jsonObject, WORKOUT_KEY_NAME);

        // Each workout starts as a new entity and is filled through its package-level setters.
        ProgramWorkout programWorkout = new ProgramWorkout(true);
        programWorkout.setWorkoutId(JSH.getString(programWorkoutJsonObject, ID_KEY_NAME));
        programWorkout.setTitle(JSH.getString(programWorkoutJsonObject, TITLE_KEY_NAME));
        programWorkout.setCompleted(JSH.getBoolean(programWorkoutJsonObject, COMPLETED_KEY_NAME));
        programWorkout.setTasks(WorkoutTaskTransform.fromJSON(JSH.getJSONArray(programWorkoutJsonObject, TASKS_KEY_NAME)));

        return programWorkout;
    }

    public static List<ProgramWorkout> fromJSON(JSONArray jsonArray)
    {
        List<ProgramWorkout> programWorkoutList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++)
        {
            programWorkoutList.add(fromJSON(JSH.getJSONObject(jsonArray, i)));
        }

        return programWorkoutList;
    }
}
