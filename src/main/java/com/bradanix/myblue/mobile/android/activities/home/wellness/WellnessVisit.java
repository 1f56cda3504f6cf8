/*
 * Holds one row of the wellness visit list: a visit tag, a date or placeholder text, and two
 * display flags, each with a plain getter and setter.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

public class WellnessVisit {
    /**
     * In WellnessJourneyFragment, visitType is CM or HY, and visitDate is a date or TBD.
     */
    private String visitType, visitDate;
    private boolean complete, showArrow;

    public WellnessVisit(String visitType, String visitDate, boolean complete, boolean showArrow) {
        this.visitType = visitType;
        this.visitDate = visitDate;
        this.complete = complete;
        this.showArrow = showArrow;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }
}
