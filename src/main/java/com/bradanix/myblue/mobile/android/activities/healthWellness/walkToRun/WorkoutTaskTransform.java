/*
 * Turns JSON into WorkoutTask objects. The array form walks the array in order and hands each
 * element to the object form, which unwraps the "WorkoutTask" member and reads its fields.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import com.bradanix.myblue.mobile.android.entity.JSH;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkoutTaskTransform {

    private static final String TASK_KEY_NAME = "WorkoutTask";
    private static final String TITLE_KEY_NAME = "title";
    private static final String DURATION_KEY_NAME = "duration";
    private static final String VALUE_KEY_NAME = "value";
    private static final String DESCRIPTION_KEY_NAME = "description";


    /**
     * For {"WorkoutTask":{"title":"Walk","duration":{"value":5,"description":"5 min"}}} this gives
     * title "Walk", duration 5.0 and durationTitle "5 min".
     */
    public static WorkoutTask fromJSON(JSONObject json) {

        JSONObject taskJSON = JSH.getJSONObject(json, TASK_KEY_NAME);
        WorkoutTask task = new WorkoutTask(true);
        JSONObject durationJSON = JSH.getJSONObject(taskJSON, DURATION_KEY_NAME);

        task.setTitle(JSH.getString(taskJSON, TITLE_KEY_NAME));

        task.setDuration(JSH.getDouble(durationJSON, VALUE_KEY_NAME));
        task.setDurationTitle(JSH.getString(durationJSON, DESCRIPTION_KEY_NAME));

        return task;
    }

    /**
     * Keeps array order, which the info dialog relies on for stage rows; an empty array gives an
     * empty list.
     */
    public static List<WorkoutTask> fromJSON(JSONArray json) {
        List<WorkoutTask> tasks = new ArrayList<>();

        for (int i = 0; i < json.length(); i++) {
            JSONObject taskObject = JSH.getJSONObject(json, i);
            WorkoutTask task = fromJSON(taskObject);

            tasks.add(task);
        }

        return tasks;
    }
}
