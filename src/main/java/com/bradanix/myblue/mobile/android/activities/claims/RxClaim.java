/*
 * Holds one pharmacy claim as plain values: the date and names as text, money as BigDecimal, and a
 * cheaper-drug suggestion in the nested LowerCostDrug. Both classes are Serializable so a whole
 * claim can travel as an intent extra, as RxClaimsAdapter does when it opens the details screen.
 * The constructor fills every field at once, and getters and setters read or replace them with no
 * checks or derived values.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import java.io.Serializable;
import java.math.BigDecimal;

public class RxClaim implements Serializable
{
    /**
     * Takes all fourteen values by position, and neighbours share types (six Strings, then six
     * BigDecimals), so swapped arguments still compile; keep call sites in this exact order.
     */
    public RxClaim (String date, String pharmacyName, String pharmacyFullName, String drugAbbreviatedName, String drugFullName, String drugCategory, BigDecimal drugCostAmount, BigDecimal allowedAmount, BigDecimal totalBenefitAmount, BigDecimal copayAmount, BigDecimal deductibleAmount, BigDecimal subscriberAmount, boolean lowCostDrugAvailable, LowerCostDrug lowerCostDrug)
    {
        this.date = date;
        this.pharmacyName = pharmacyName;
        this.pharmacyFullName = pharmacyFullName;
        this.drugAbbreviatedName = drugAbbreviatedName;
        this.drugFullName = drugFullName;
        this.drugCategory = drugCategory;
        this.drugCostAmount = drugCostAmount;
        this.allowedAmount = allowedAmount;
        this.totalBenefitAmount = totalBenefitAmount;
        this.copayAmount = copayAmount;
        this.deductibleAmount = deductibleAmount;
        this.subscriberAmount = subscriberAmount;
        this.lowCostDrugAvailable = lowCostDrugAvailable;
        this.lowerCostDrug = lowerCostDrug;
    }

    /**
     * The date is kept as raw text; RxClaimsAdapter formats it for display through
     * GlobalMethods.getFormattedDate.
     */
    private String date, pharmacyName, pharmacyFullName, drugAbbreviatedName, drugFullName, drugCategory;
    /**
     * BigDecimal keeps amounts exact, so cents are not rounded as they would be in a float before
     * GlobalMethods.currencyString formats them.
     */
    private BigDecimal drugCostAmount, allowedAmount, totalBenefitAmount, copayAmount, deductibleAmount, subscriberAmount;
    /**
     * The flag and lowerCostDrug are set independently and nothing here ties them together; the
     * list row decides on the flag alone.
     */
    private boolean lowCostDrugAvailable;
    private LowerCostDrug lowerCostDrug;

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public String getPharmacyName ()
    {
        return pharmacyName;
    }

    public void setPharmacyName (String pharmacyName)
    {
        this.pharmacyName = pharmacyName;
    }

    public String getPharmacyFullName ()
    {
        return pharmacyFullName;
    }

    public void setPharmacyFullName (String pharmacyFullName)
    {
        this.pharmacyFullName = pharmacyFullName;
    }

    public String getDrugAbbreviatedName ()
    {
        return drugAbbreviatedName;
    }

    public void setDrugAbbreviatedName (String drugAbbreviatedName)
    {
        this.drugAbbreviatedName = drugAbbreviatedName;
    }

    public String getDrugFullName ()
    {
        return drugFullName;
    }

    public void setDrugFullName (String drugFullName)
    {
        this.drugFullName = drugFullName;
    }

    public String getDrugCategory ()
    {
        return drugCategory;
    }

    public void setDrugCategory (String drugCategory)
    {
        this.drugCategory = drugCategory;
    }

    public BigDecimal getDrugCostAmount ()
    {
        return drugCostAmount;
    }

    public void setDrugCostAmount (BigDecimal drugCostAmount)
    {
        this.drugCostAmount = drugCostAmount;
    }

    public BigDecimal getAllowedAmount ()
    {
        return allowedAmount;
    }

    public void setAllowedAmount (BigDecimal allowedAmount)
    {
        this.allowedAmount = allowedAmount;
    }

    public BigDecimal getTotalBenefitAmount ()
    {
        return totalBenefitAmount;
    }

    public void setTotalBenefitAmount (BigDecimal totalBenefitAmount)
    {
        this.totalBenefitAmount = totalBenefitAmount;
    }

    public BigDecimal getCopayAmount ()
    {
        return copayAmount;
    }

    public void setCopayAmount (BigDecimal copayAmount)
    {
        this.copayAmount = copayAmount;
    }

    public BigDecimal getDeductibleAmount ()
    {
        return deductibleAmount;
    }

    public void setDeductibleAmount (BigDecimal deductibleAmount)
    {
        this.deductibleAmount = deductibleAmount;
    }

    public BigDecimal getSubscriberAmount ()
    {
        return subscriberAmount;
    }

    public void setSubscriberAmount (BigDecimal subscriberAmount)
    {
        this.subscriberAmount = subscriberAmount;
    }

    /**
     * Decides whether the list row shows its alternate-drug marker.
     */
    public boolean isLowCostDrugAvailable ()
    {
        return lowCostDrugAvailable;
    }

    public void setLowCostDrugAvailable (boolean lowCostDrugAvailable)
    {
        this.lowCostDrugAvailable = lowCostDrugAvailable;
    }

    public LowerCostDrug getLowerCostDrug ()
    {
        return lowerCostDrug;
    }

    public void setLowerCostDrug (LowerCostDrug lowerCostDrug)
    {
        this.lowerCostDrug = lowerCostDrug;
    }

    /**
     * Must be Serializable as well, because it sits inside RxClaim's serialized graph; a claim
     * holding a non-serializable member would fail when written into an intent.
     */
    public static class LowerCostDrug implements Serializable
    {
        public LowerCostDrug (int category, String gpi6, String name, String ndc)
        {
            this.category = category;
            this.gpi6 = gpi6;
            this.name = name;
            this.ndc = ndc;
        }

        /**
         * Package-private, so classes in this package can read these fields directly as well as
         * through the accessors.
         */
        int category;
        String gpi6, name, ndc;

        public int getCategory ()
        {
            return category;
        }

        public void setCategory (int category)
        {
            this.category = category;
        }

        public String getGpi6 ()
        {
            return gpi6;
        }

        public void setGpi6 (String gpi6)
        {
            this.gpi6 = gpi6;
        }

        public String getName ()
        {
            return name;
        }

        public void setName (String name)
        {
            this.name = name;
        }

        public String getNdc ()
        {
            return ndc;
        }

        public void setNdc (String ndc)
        {
            this.ndc = ndc;
        }
    }
}
