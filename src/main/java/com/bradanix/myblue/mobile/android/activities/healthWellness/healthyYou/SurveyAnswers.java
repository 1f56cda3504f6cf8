/*
 * Serializable record of one set of survey answers: two yes/no answers, four integer satisfaction
 * ratings and a free-text comment, each with a plain getter and setter and no range checks.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import java.io.Serializable;

public class SurveyAnswers implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized objects readable after field changes,
     * as long as this value stays the same.
     */
    private static final long serialVersionUID = 6578333817971663694L;
    private boolean didQuit;
    private boolean didHelp;
    /**
     * The ratings default to 0 and the comment to null until set; the setters accept any int.
     */
    private int satisfactionPhysician;
    private int satisfactionQuitline;
    private int satisfactionSupport;
    private int satisfactionInfo;
    private String comments;

    public boolean didQuit() {
        return didQuit;
    }

    public void setDidQuit(boolean didQuit) {
        this.didQuit = didQuit;
    }

    public boolean didHelp() {
        return didHelp;
    }

    public void setDidHelp(boolean didHelp) {
        this.didHelp = didHelp;
    }

    public int getSatisfactionPhysician() {
        return satisfactionPhysician;
    }

    public void setSatisfactionPhysician(int satisfactionPhysician) {
        this.satisfactionPhysician = satisfactionPhysician;
    }

    public int getSatisfactionQuitline() {
        return satisfactionQuitline;
    }

    public void setSatisfactionQuitline(int satisfactionQuitline) {
        this.satisfactionQuitline = satisfactionQuitline;
    }

    public int getSatisfactionSupport() {
        return satisfactionSupport;
    }

    public void setSatisfactionSupport(int satisfactionSupport) {
        this.satisfactionSupport = satisfactionSupport;
    }

    public int getSatisfactionInfo() {
        return satisfactionInfo;
    }

    public void setSatisfactionInfo(int satisfactionInfo) {
        this.satisfactionInfo = satisfactionInfo;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Static accessor for the constant above; it does not depend on any instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
