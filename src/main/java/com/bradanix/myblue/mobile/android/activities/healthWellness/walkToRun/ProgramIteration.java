/*
 * Holds one iteration of a wellness program and its workouts. Its protected setters are filled by
 * ProgramIterationTransform, which can call them because it is in the same package. It travels
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel mirror each
 * other field by field after BaseEntity's own data: the two flags are stored as bytes, and the
 * workouts as a typed list read back through ProgramWorkout.CREATOR. Any new field must be added
 * on both sides at the same position.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradanix.myblue.mobile.android.entity.definition.BaseEntity;

import java.util.ArrayList;
import java.util.List;

//An iteration of a program, holding its workouts

public class ProgramIteration extends BaseEntity
{
    private String iterationId;
    private String title;
    private String resourcesUrlString;
    private String learnUrlString;
    private boolean isCurrent;
    private boolean isEnabled;
    private List<ProgramWorkout> workouts;

    public ProgramIteration(boolean isNew)
    {
        super(isNew);
    }

    public String getIterationId()
    {
        return iterationId;
    }

    /**
     * Setters are protected, so outside this package and its subclasses a built iteration can only
     * be read.
     */
    protected void setIterationId(String iterationId)
    {
        this.iterationId = iterationId;
    }

    public String getTitle()
    {
        return title;
    }

    protected void setTitle(String title)
    {
        this.title = title;
    }

    public String getResourcesUrlString()
    {
        return resourcesUrlString;
    }

    protected void setResourcesUrlString(String resourcesUrlString)
    {
        this.resourcesUrlString = resourcesUrlString;
    }

    public String getLearnUrlString()
    {
        return learnUrlString;
    }

    protected void setLearnUrlString(String learnUrlString)
    {
        this.learnUrlString = learnUrlString;
    }

    public boolean isCurrent()
    {
        return isCurrent;
    }

    protected void setCurrent(boolean current)
    {
        isCurrent = current;
    }

    public boolean isEnabled()
    {
        return isEnabled;
    }

    protected void setEnabled(boolean enabled)
    {
        isEnabled = enabled;
    }

    public List<ProgramWorkout> getWorkouts()
    {
        return workouts;
    }

    protected void setWorkouts(List<ProgramWorkout> workouts)
    {
        this.workouts = workouts;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, base entity first, so any change
     * must be made on both sides.
     */
    public ProgramIteration(Parcel in)
    {
        super(in);
        iterationId = in.readString();
        title = in.readString();
        resourcesUrlString = in.readString();
        learnUrlString = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isCurrent = in.readByte() != 0;
        isEnabled = in.readByte() != 0;

        // readTypedList fills a list it is given, so a new one is made first.
        workouts = new ArrayList<>();
        in.readTypedList(workouts, ProgramWorkout.CREATOR);
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeString(iterationId);
        out.writeString(title);
        out.writeString(resourcesUrlString);
        out.writeString(learnUrlString);
        out.writeByte((byte) (isCurrent ? 1 : 0));
        out.writeByte((byte) (isEnabled ? 1 : 0));
        out.writeTypedList(workouts);
    }

    /**
     * Android looks up this static field to rebuild instances, including those nested in typed
     * lists.
     */
    public static final Parcelable.Creator<ProgramIteration> CREATOR = new Parcelable.Creator<ProgramIteration>()
    {
        @Override
        public ProgramIteration createFromParcel(Parcel in)
        {
            return new ProgramIteration(in);
        }

        @Override
        public ProgramIteration[] newArray(int size)
        {
            return new ProgramIteration[size];
        }
    };

    @Override
    public String toString()
    {
        // Returns the title, so wherever the object is turned into text it shows as its title.
        return title;
    }
}
