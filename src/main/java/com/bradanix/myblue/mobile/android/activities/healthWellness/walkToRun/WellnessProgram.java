/*
 * Holds one wellness program as the service returns it: id, title, enrollment, its list of
 * ProgramIteration weeks, and two survey flags. WalkToRunActivity reads these flags to decide
 * between the survey, a message, or the week view. As a Parcelable, writeToParcel and the Parcel
 * constructor must keep the same field order: base-class data, programId, title, isEnrolled,
 * iterations, needsSurvey, surveyCompleted. Each boolean is stored as one byte, where 1 means
 * true.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradanix.myblue.mobile.android.entity.definition.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class WellnessProgram extends BaseEntity implements Parcelable {

    /**
     * This stays null until setIterations is called, except after unparceling, where it is always
     * a (possibly empty) list.
     */
    private List<ProgramIteration> iterations;

    private String title;

    private String programId;

    private boolean isEnrolled;

    private boolean needsSurvey;

    private boolean surveyCompleted;

    public boolean needsSurvey() {
        return needsSurvey;
    }

    public void setNeedsSurvey(boolean needsSurvey) {
        this.needsSurvey = needsSurvey;
    }

    public boolean isSurveyCompleted() {
        return surveyCompleted;
    }

    public void setSurveyCompleted(boolean surveyCompleted) {
        this.surveyCompleted = surveyCompleted;
    }

    /**
     * This passes true to the base constructor, the same flag WellnessProgramTransform uses when
     * building a program from JSON.
     */
    public WellnessProgram(String programId, String title) {
        super(true);
        this.programId = programId;
        this.title = title;
    }

    public WellnessProgram(boolean initialize) {
        super(initialize);
    }


    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }

    public List<ProgramIteration> getIterations() {
        return iterations;
    }

    public void setIterations(List<ProgramIteration> iterations) {
        this.iterations = iterations;
    }


    public static final Creator<WellnessProgram> CREATOR = new Creator<WellnessProgram>() {
        @Override
        public WellnessProgram createFromParcel(Parcel in) {
            return new WellnessProgram(in);
        }

        @Override
        public WellnessProgram[] newArray(int size) {
            return new WellnessProgram[size];
        }
    };

    /**
     * The reads must mirror writeToParcel exactly; adding or reordering a field on one side only
     * shifts every later value.
     */
    public WellnessProgram(Parcel source) {
        super(source);
        programId = source.readString();
        title = source.readString();
        isEnrolled = source.readByte() == 1;
        // readTypedList fills an existing list, so a new one is created first.
        iterations = new ArrayList<>();
        source.readTypedList(iterations, ProgramIteration.CREATOR);
        // Any stored byte other than 1 reads back as false.
        needsSurvey = source.readByte() == 1;
        surveyCompleted = source.readByte() == 1;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(programId);
        dest.writeString(title);
        dest.writeByte((byte) (isEnrolled ? 1 : 0));
        dest.writeTypedList(iterations);
        dest.writeByte((byte) (needsSurvey ? 1 : 0));
        dest.writeByte((byte) (surveyCompleted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // The value 0 means no special contents such as file descriptors are declared.
        return 0;
    }
}
