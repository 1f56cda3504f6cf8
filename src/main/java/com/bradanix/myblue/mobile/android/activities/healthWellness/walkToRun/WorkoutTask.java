/*
 * Holds one stage of a workout: a title, a numeric duration and a display string for that
 * duration. WorkoutTaskTransform fills it from JSON through the package-visible setters, and the
 * fragment's info dialog reads the title and duration title. It is also Parcelable, with
 * writeToParcel and the Parcel constructor keeping one field order on top of BaseEntity's own
 * fields.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradanix.myblue.mobile.android.entity.definition.BaseEntity;

public class WorkoutTask extends BaseEntity {

    private String title;
    /**
     * Taken from duration.value in the JSON; durationTitle holds the matching description text.
     */
    private double duration;
    private String durationTitle;

    /**
     * The flag is passed straight to BaseEntity; the transform always passes true.
     */
    public WorkoutTask(boolean isNew) {
        super(isNew);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Protected, so only subclasses and same-package code such as WorkoutTaskTransform can set it.
     */
    protected void setTitle(String title) {
        this.title = title;
    }

    public double getDuration() {
        return duration;
    }

    protected void setDuration(double duration) {
        this.duration = duration;
    }

    public String getDurationTitle() {
        return durationTitle;
    }

    public void setDurationTitle(String durationTitle) {
        this.durationTitle = durationTitle;
    }

    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the same field order.
     */
    public static final Parcelable.Creator<WorkoutTask> CREATOR = new Parcelable.Creator<WorkoutTask>() {

        @Override
        public WorkoutTask createFromParcel(Parcel parcel) {
            return new WorkoutTask(parcel);
        }

        @Override
        public WorkoutTask[] newArray(int size) {
            return new WorkoutTask[size];
        }
    };

    /**
     * Reads back in the order writeToParcel wrote: base fields, then title, then duration, then
     * duration title. Both
     * methods must change together.
     */
    public WorkoutTask(Parcel parcel) {
        super(parcel);
        title = parcel.readString();
        duration = parcel.readDouble();
        durationTitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first, matching the super(parcel) call at the start of the Parcel
        // constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeString(title);
        parcel.writeDouble(duration);
        parcel.writeString(durationTitle);
    }
}
