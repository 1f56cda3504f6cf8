package com.bradanix.myblue.mobile.android.activities.benefits;

/**
 * One RxCopayCategory entry: the drug category and its network copay text.
 */
public class PharmacyCopays {
    private String category;
    private String network;

    public PharmacyCopays(String category, String network) {
        this.category = category;
        this.network = network;
    }

    public String getCategory() {
        return category;
    }

    public String getNetwork() {
        return network;
    }
}
