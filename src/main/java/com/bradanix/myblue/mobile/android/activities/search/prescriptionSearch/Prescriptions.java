/*
 * Plain holder for one drug alternative: category, description, GPI, a quantity limit over a
 * number of days, and minimum and maximum age kept as strings. PrescriptionsAdapter renders it,
 * and PrescriptionsListActivity passes a tapped one to the monograph service.
 */
package com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch;

public class Prescriptions {

    private String category;
    private String m_Description;
    /**
     * Zero in this field or in m_QuantityDays makes PrescriptionsAdapter remove the quantity line.
     */
    private int m_QuantityLimit;
    private int m_QuantityDays;
    private String m_Gpi;
    /**
     * Kept as text: PrescriptionsAdapter treats an empty string or the literal "null" as absent
     * and parses anything else with Integer.parseInt, so present values must be numeric.
     */
    private String m_MinAge;
    private String m_MaxAge;

    /**
     * Argument order differs from field order: GPI comes before days, and days before limit.
     */
    public Prescriptions(String category, String m_Description, String m_Gpi, int m_QuantityDays, int m_QuantityLimit, String m_MinAge, String m_MaxAge) {
        this.category = category;
        this.m_Description = m_Description;
        this.m_Gpi = m_Gpi;
        this.m_QuantityDays = m_QuantityDays;
        this.m_QuantityLimit = m_QuantityLimit;
        this.m_MinAge = m_MinAge;
        this.m_MaxAge = m_MaxAge;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getM_Description() {
        return m_Description;
    }

    public void setM_Description(String m_Description) {
        this.m_Description = m_Description;
    }

    public String getM_Gpi() {
        return m_Gpi;
    }

    public void setM_Gpi(String m_Gpi) {
        this.m_Gpi = m_Gpi;
    }

    public int getM_QuantityDays() {
        return m_QuantityDays;
    }

    public void setM_QuantityDays(int m_QuantityDays) {
        this.m_QuantityDays = m_QuantityDays;
    }

    public int getM_QuantityLimit() {
        return m_QuantityLimit;
    }

    public void setM_QuantityLimit(int m_QuantityLimit) {
        this.m_QuantityLimit = m_QuantityLimit;
    }

    public void setM_MinAge(String m_MinAge) {
        this.m_MinAge = m_MinAge;
    }

    public String getM_MaxAge() {
        return m_MaxAge;
    }

    public void setM_MaxAge(String m_MaxAge) {
        this.m_MaxAge = m_MaxAge;
    }

    public String getM_MinAge() {
        return m_MinAge;
    }

}
