/*
 * Holds one medical claim as the list shows it and as it moves between screens: provider name, a
 * date string, money amounts as BigDecimal, rating fields and a link for the explanation of
 * benefits page. Because it implements Serializable, the adapter can put the whole object into an
 * Intent extra, and the fragment reads a returned copy back with getSerializableExtra to replace
 * the list entry. The class does no validation or arithmetic; each field is set in the constructor
 * and can be changed through its setter.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import java.io.Serializable;
import java.math.BigDecimal;

public class HealthClaim implements Serializable {
    private String groupId;
    private String providerName;
    /**
     * Kept as the raw string; the adapter formats it for display with
     * GlobalMethods.getFormattedDate.
     */
    private String date;
    private BigDecimal providerCharges;
    private BigDecimal allowedAmount;
    private BigDecimal benefitsPaid;
    /**
     * Shown as the main amount on each list row, while providerCharges fills the separate provider
     * charge line.
     */
    private BigDecimal youOwe;
    private BigDecimal deductibleAmount;
    private BigDecimal copay;
    private BigDecimal coInsurance;
    /**
     * Read by the adapter when allowRating is false: a value with a non-zero integer part is drawn
     * on the rating bar, so 4.0 or 1.5 appear, but 0 or 0.5 (intValue 0) show no rating.
     */
    private BigDecimal rating;
    private String providerId;
    private String providerCode;
    private String claimNumber;
    /**
     * Chooses whether the row offers the rate link; the adapter clears it once it has shown a
     * stored rating.
     */
    private boolean allowRating;
    /**
     * Passed to the VirtualEOB screen under the "EOBURL" extra when the fragment's showWebEOBPage
     * flag is set.
     */
    private String EOBURL;

    /**
     * Parameters do not follow field order: claimNumber comes after coInsurance and before rating,
     * so callers must follow this signature or values land in the wrong fields.
     */
    public HealthClaim(String groupId, String providerName, String date, BigDecimal providerCharges, BigDecimal allowedAmount, BigDecimal benefitsPaid, BigDecimal youOwe, BigDecimal deductibleAmount ,BigDecimal copay, BigDecimal coInsurance, String claimNumber, BigDecimal rating , String providerId, String providerCode, boolean allowRating, String EOBURL){
        this.groupId = groupId;
        this.providerName = providerName;
        this.date = date;
        this.providerCharges = providerCharges;
        this.allowedAmount = allowedAmount;
        this.benefitsPaid = benefitsPaid;
        this.youOwe = youOwe;
        this.deductibleAmount = deductibleAmount;
        this.copay = copay;
        this.coInsurance = coInsurance;
        this.claimNumber = claimNumber;
        this.rating = rating;
        this.providerId = providerId;
        this.providerCode = providerCode;
        this.allowRating = allowRating;
        this.EOBURL = EOBURL;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public BigDecimal getProviderCharges() {
        return providerCharges;
    }

    public void setProviderCharges(BigDecimal providerCharges) {
        this.providerCharges = providerCharges;
    }

    public BigDecimal getAllowedAmount() {
        return allowedAmount;
    }

    public void setAllowedAmount(BigDecimal allowedAmount) {
        this.allowedAmount = allowedAmount;
    }

    public BigDecimal getBenefitsPaid() {
        return benefitsPaid;
    }

    public void setBenefitsPaid(BigDecimal benefitsPaid) {
        this.benefitsPaid = benefitsPaid;
    }

    public BigDecimal getYouOwe() {
        return youOwe;
    }

    public void setYouOwe(BigDecimal youOwe) {
        this.youOwe = youOwe;
    }

    public BigDecimal getDeductibleAmount() {
        return deductibleAmount;
    }

    public void setDeductibleAmount(BigDecimal deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
    }

    public BigDecimal getCopay() {
        return copay;
    }

    public void setCopay(BigDecimal copay) {
        this.copay = copay;
    }

    public BigDecimal getCoInsurance() {
        return coInsurance;
    }

    public void setCoInsurance(BigDecimal coInsurance) {
        this.coInsurance = coInsurance;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public BigDecimal getRating() {
        return rating;
    }

    public void setRating(BigDecimal rating) {
        this.rating = rating;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public boolean isAllowRating() {
        return allowRating;
    }

    public void setAllowRating(boolean allowRating) {
        this.allowRating = allowRating;
    }

    public String getEOBURL() {
        return EOBURL;
    }

    public void setEOBURL(String EOBURL) { this.EOBURL = EOBURL; }
}
