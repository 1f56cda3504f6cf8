/*
 * Groups five lists of RiskLevel, one each for blood pressure, BMI, glucose, LDL and A1C. The
 * constructor and setters store the lists by reference, and the getters return those same objects.
 * A change made through any holder of a list is therefore seen by all of them.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import java.util.ArrayList;

public class BiometricRiskLevels {

    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters.
     */
    ArrayList<RiskLevel> bpRiskLevels;
    ArrayList<RiskLevel> bmiRiskLevels;
    ArrayList<RiskLevel> glucoseRiskLevels;
    ArrayList<RiskLevel> ldlRiskLevels;
    ArrayList<RiskLevel> a1cRiskLevels;

    /**
     * Nothing is checked or copied here. Each argument is stored exactly as passed, including
     * null.
     */
    public BiometricRiskLevels(ArrayList<RiskLevel> bpRiskLevels, ArrayList<RiskLevel> bmiRiskLevels, ArrayList<RiskLevel> glucoseRiskLevels, ArrayList<RiskLevel> ldlRiskLevels, ArrayList<RiskLevel> a1cRiskLevels) {
        this.bpRiskLevels = bpRiskLevels;
        this.bmiRiskLevels = bmiRiskLevels;
        this.glucoseRiskLevels = glucoseRiskLevels;
        this.ldlRiskLevels = ldlRiskLevels;
        this.a1cRiskLevels = a1cRiskLevels;
    }

    public ArrayList<RiskLevel> getBpRiskLevels() {
        return bpRiskLevels;
    }

    public void setBpRiskLevels(ArrayList<RiskLevel> bpRiskLevels) {
        this.bpRiskLevels = bpRiskLevels;
    }

    public ArrayList<RiskLevel> getBmiRiskLevels() {
        return bmiRiskLevels;
    }

    public void setBmiRiskLevels(ArrayList<RiskLevel> bmiRiskLevels) {
        this.bmiRiskLevels = bmiRiskLevels;
    }

    public ArrayList<RiskLevel> getGlucoseRiskLevels() {
        return glucoseRiskLevels;
    }

    public void setGlucoseRiskLevels(ArrayList<RiskLevel> glucoseRiskLevels) {
        this.glucoseRiskLevels = glucoseRiskLevels;
    }

    public ArrayList<RiskLevel> getLdlRiskLevels() {
        return ldlRiskLevels;
    }

    public void setLdlRiskLevels(ArrayList<RiskLevel> ldlRiskLevels) {
        this.ldlRiskLevels = ldlRiskLevels;
    }

    public ArrayList<RiskLevel> geta1cRiskLevels() {
        return a1cRiskLevels;
    }

    public void setA1cRiskLevels(ArrayList<RiskLevel> a1cRiskLevels) {
        this.a1cRiskLevels = a1cRiskLevels;
    }

}
