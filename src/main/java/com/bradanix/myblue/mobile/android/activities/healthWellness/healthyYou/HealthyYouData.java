/*
 * Mutable holder for one benefit year of screening-visit data. HealthyYouActivity reads it through
 * a HealthyYouSummary to fill one year row. There, a benefitYear of 0 hides the row, an empty
 * visitAttendanceDate means no visit is recorded, and a providerName that is blank after trimming
 * shows as "--".
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

public class HealthyYouData {

    private int benefitYear;
    private String providerName;
    private String visitAttendanceDate;
    private boolean healthRiskAssessmentComplete;
    private boolean visitCompleted;

    /**
     * Arguments are stored as given, without checks. HealthyYouActivity calls isEmpty and trim on
     * both strings, so they must be non-null for a row that is shown.
     */
    public HealthyYouData(int benefitYear, String providerName, String visitAttendanceDate, boolean healthRiskAssessmentComplete, boolean visitCompleted) {
        this.benefitYear = benefitYear;
        this.providerName = providerName;
        this.visitAttendanceDate = visitAttendanceDate;
        this.healthRiskAssessmentComplete = healthRiskAssessmentComplete;
        this.visitCompleted = visitCompleted;
    }

    public int getBenefitYear() {
        return benefitYear;
    }

    public void setBenefitYear(int benefitYear) {
        this.benefitYear = benefitYear;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getVisitAttendanceDate() {
        return visitAttendanceDate;
    }

    public void setVisitAttendanceDate(String visitAttendanceDate) {
        this.visitAttendanceDate = visitAttendanceDate;
    }

    public boolean isHealthRiskAssessmentComplete() {
        return healthRiskAssessmentComplete;
    }

    public void setHealthRiskAssessmentComplete(boolean healthRiskAssessmentComplete) {
        this.healthRiskAssessmentComplete = healthRiskAssessmentComplete;
    }

    public boolean isVisitCompleted() {
        return visitCompleted;
    }

    public void setVisitCompleted(boolean visitCompleted) {
        this.visitCompleted = visitCompleted;
    }
}
