/*
 * Single callback a timer uses to report that a workout ended.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

public interface WorkoutNotifier {

    void notifyWorkoutComplete();
}
