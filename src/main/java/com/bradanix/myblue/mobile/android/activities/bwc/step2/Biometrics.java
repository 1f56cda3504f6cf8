/*
 * Immutable carrier for one member's biometrics answers: the constructor takes every value once,
 * all fields are final, and the getters only hand them back. BiometricsFragment fills it from its
 * form fields and passes it to BRADANIXRestClient.saveBWCBiometrics. Numbers stay as the text the
 * member typed, so nothing here parses, checks or converts units, and empty strings pass through
 * unchanged.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step2;

public class Biometrics {

    /**
     * Height is kept as two strings, whole feet and remaining inches, taken from the two boxes of
     * one height field, e.g. "5" and "10".
     */
    private final String heightInFeet;
    private final String heightInInches;
    private final String weight;
    /**
     * Set by the fragment from GlobalMethods.calculateBMI, or to "00.00" when feet, inches or
     * weight is empty.
     */
    private final String bmi;
    private final String a1c;
    private final String glucose;
    /**
     * Checkbox states; each boolean is false unless the matching box was checked when the object
     * was built.
     */
    private final boolean type1Diabetes;
    private final boolean type2Diabetes;
    private final String hdl;
    private final String ldl;
    private final String tg;
    private final boolean cholesterolMedicine;
    /**
     * Blood pressure is split like height: systolic comes from the first box of one field and
     * diastolic from its second box.
     */
    private final String systolic;
    private final String diastolic;
    private final boolean bloodPressureMedicine;
    private final boolean asthma;
    /**
     * Condition selections and the free-text other condition, both taken from ConditionsAdapter at
     * save time.
     */
    private final String selectedConditions;
    private final String describeTreatedFor;
    /**
     * Text of the appointment date field as typed; the fragment reads it even when that field is
     * hidden for non-employees.
     */
    private final String nextHealthyYouDate;

    /**
     * Arguments are positional and most are Strings, so swapping two of them, say hdl and ldl,
     * still compiles and stores each value under the other name.
     */
    public Biometrics(String heightInFeet, String heightInInches, String weight, String bmi, String a1c,
            String glucose, boolean type1Diabetes, boolean type2Diabetes, String hdl,
            String ldl, String tg, boolean cholesterolMedicine, String systolic,
            String diastolic, boolean bloodPressureMedicine, boolean asthma,
            String selectedConditions, String describeTreatedFor,
            String nextHealthyYouDate) {
        this.heightInFeet = heightInFeet;
        this.heightInInches = heightInInches;
        this.weight = weight;
        this.bmi = bmi;
        this.a1c = a1c;
        this.glucose = glucose;
        this.type1Diabetes = type1Diabetes;
        this.type2Diabetes = type2Diabetes;
        this.hdl = hdl;
        this.ldl = ldl;
        this.tg = tg;
        this.cholesterolMedicine = cholesterolMedicine;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.bloodPressureMedicine = bloodPressureMedicine;
        this.asthma = asthma;
        this.selectedConditions = selectedConditions;
        this.describeTreatedFor = describeTreatedFor;
        this.nextHealthyYouDate = nextHealthyYouDate;
    }

    public String getHeightInFeet() {
        return heightInFeet;
    }

    public String getHeightInInches() {
        return heightInInches;
    }

    public String getWeight() {
        return weight;
    }

    public String getBmi() {
        return bmi;
    }

    public String getA1c() {
        return a1c;
    }

    public String getGlucose() {
        return glucose;
    }

    public boolean isType1Diabetes() {
        return type1Diabetes;
    }

    public boolean isType2Diabetes() {
        return type2Diabetes;
    }

    public String getHdl() {
        return hdl;
    }

    public String getLdl() {
        return ldl;
    }

    public String getTg() {
        return tg;
    }

    public boolean isCholesterolMedicine() {
        return cholesterolMedicine;
    }

    public String getSystolic() {
        return systolic;
    }

    public String getDiastolic() {
        return diastolic;
    }

    public boolean isBloodPressureMedicine() {
        return bloodPressureMedicine;
    }

    public boolean isAsthma() {
        return asthma;
    }

    public String getSelectedConditions() {
        return selectedConditions;
    }

    public String getDescribeTreatedFor() {
        return describeTreatedFor;
    }

    public String getNextHealthyYouDate() {
        return nextHealthyYouDate;
    }
}
