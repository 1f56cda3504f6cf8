/*
 * Holds one workout: its id, title, completion flag and ordered tasks. It is parsed by
 * ProgramWorkoutTransform and carried inside a ProgramIteration's Parcel. ChainedCountDownTimer
 * steps through its tasks, and getTotalTimeInMillis gives the total it shows once the workout
 * ends. Reading and writing the Parcel mirror each other after BaseEntity's data, so fields must
 * be added on both sides at the same position.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradanix.myblue.mobile.android.entity.definition.BaseEntity;

import java.util.ArrayList;
import java.util.List;

//A single workout of a program, made up of a list of workout tasks.

public class ProgramWorkout extends BaseEntity
{
    private String workoutId;
    private String title;
    private boolean isCompleted;
    private List<WorkoutTask> tasks;

    public ProgramWorkout(boolean isNew)
    {
        super(isNew);
    }

    /**
     * The id and task accessors are package-private, so only classes in this package can use them.
     */
    String getWorkoutId()
    {
        return workoutId;
    }

    void setWorkoutId(String workoutId)
    {
        this.workoutId = workoutId;
    }

    public String getTitle()
    {
        return title;
    }

    protected void setTitle(String title)
    {
        this.title = title;
    }

    public boolean isCompleted()
    {
        return isCompleted;
    }

    public void setCompleted(boolean completed)
    {
        isCompleted = completed;
    }

    List<WorkoutTask> getTasks()
    {
        return tasks;
    }

    void setTasks(List<WorkoutTask> tasks)
    {
        this.tasks = tasks;
    }

    /**
     * Same field order as writeToParcel, base entity first.
     */
    public ProgramWorkout(Parcel in)
    {
        super(in);
        workoutId = in.readString();
        title = in.readString();
        isCompleted = in.readByte() != 0;

        tasks = new ArrayList<>();
        // Tasks come back through WorkoutTask.CREATOR in the order writeTypedList wrote them.
        in.readTypedList(tasks, WorkoutTask.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeString(workoutId);
        out.writeString(title);
        out.writeByte((byte) (isCompleted ? 1 : 0));
        out.writeTypedList(tasks);
    }

    long getTotalTimeInMillis()
    {
        double result = 0d;
        for(int i=0; i<tasks.size(); i++)
        {
            result += tasks.get(i).getDuration();
        }

        // Durations are summed in minutes before converting and then truncated: tasks of 1.5 and
        // 2.25 minutes give 3.75 * 60000 = 225000 ms, and an empty task list gives 0.
        result = result * 60 * 1000;
        return (long) result;
    }

    public static final Parcelable.Creator<ProgramWorkout> CREATOR = new Parcelable.Creator<ProgramWorkout>()
    {
        @Override
        public ProgramWorkout createFromParcel(Parcel in)
        {
            return new ProgramWorkout(in);
        }

        @Override
        public ProgramWorkout[] newArray(int size)
        {
            return new ProgramWorkout[size];
        }
    };
}
