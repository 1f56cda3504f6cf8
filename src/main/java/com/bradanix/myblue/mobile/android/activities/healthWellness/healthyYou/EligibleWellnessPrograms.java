package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

/**
 * One wellness program a member is eligible for. Only the enrolled flag can change, when the
 * member enrolls from the app.
 */
public class EligibleWellnessPrograms {

    private final String id;
    private final String title;
    private boolean enrolled;

    public EligibleWellnessPrograms(String id, String title, boolean enrolled) {
        this.id = id;
        this.title = title;
        this.enrolled = enrolled;
    }

    public String getId() {
        return id;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }
}
