package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import java.io.Serializable;

/**
 * One row with a single service: category, recommendation text and performed flag. Instances are
 * sent in a Serializable list extra, like HealthyYouServicesGuideElements2.
 */
public class HealthyYouServicesGuideElements implements Serializable {

    private final String category;
    private final String recommendationText;
    private final boolean servicesPerformed;

    public HealthyYouServicesGuideElements(String category, String recommendationText, boolean servicesPerformed) {
        this.category = category;
        this.recommendationText = recommendationText;
        this.servicesPerformed = servicesPerformed;
    }

    public String getCategory() {
        return category;
    }

    public String getRecommendationText() {
        return recommendationText;
    }

    public boolean isServicesPerformed() {
        return servicesPerformed;
    }
}
