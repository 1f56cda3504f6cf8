/*
 * Holds a renewal rate, current rate and renewal effective date as strings, which are kept
 * together or not at all.
 */
package com.bradanix.myblue.mobile.android.entity.member;

@SuppressWarnings("WeakerAccess")
public class RenewalInfo {
    private String renewalRate;
    private String currentRate;
    private String renewalEffectiveDate;

    /**
     * Values are stored only when every argument is non-empty; one empty string nulls all three
     * fields. Arguments must not be null, since equals is called on each.
     */
    public RenewalInfo(String rate, String currentRate, String renewalDate) {
        if (rate.equals("")||currentRate.equals("")||renewalDate.equals("")) {
            renewalRate = null;
            this.currentRate = null;
            renewalEffectiveDate = null;
        }
        else {
            renewalRate = rate;
            this.currentRate = currentRate;
            renewalEffectiveDate = renewalDate;
        }
    }

    /**
     * Leaves all three fields null, the same state an empty input produces.
     */
    public RenewalInfo() {}

    public String getRenewalRate() {
        return renewalRate;
    }

    public String getCurrentRate() {
        return currentRate;
    }

    public String getRenewalEffectiveDate() {
        return renewalEffectiveDate;
    }
}
