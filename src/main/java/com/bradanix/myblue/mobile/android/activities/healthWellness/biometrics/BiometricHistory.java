package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

/**
 * One history row: visit type, date of service and up to three values, whose meaning depends on
 * the biometric type (see BiometricHistoryDataParser).
 */
public class BiometricHistory {

    private final String visitType;
    private final String date;
    private final String firstValue;
    private final String secondValue;
    private final String thirdValue;

    public BiometricHistory(String visitType, String date, String firstValue, String secondValue, String thirdValue) {
        this.visitType = visitType;
        this.date = date;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getDate() {
        return date;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }
}
