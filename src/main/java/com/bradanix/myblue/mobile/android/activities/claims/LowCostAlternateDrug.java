package com.bradanix.myblue.mobile.android.activities.claims;

/**
 * A lower-cost alternative drug. The name is shown, and the name and gpi6 are sent for its
 * monogram.
 */
public class LowCostAlternateDrug {
    private String drugName;
    private String category;
    private String gpi6;

    public LowCostAlternateDrug(String drugName, String category, String gpi6) {
        this.drugName = drugName;
        this.category = category;
        this.gpi6 = gpi6;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getGpi6() {
        return gpi6;
    }
}
