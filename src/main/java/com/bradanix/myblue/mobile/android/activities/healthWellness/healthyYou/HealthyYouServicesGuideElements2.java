/*
 * Immutable row that holds two guide services side by side, each with a category, recommendation
 * text and a performed flag. HealthyYouActivity gets lists of these from
 * JSONExtract.getSecondArray and passes them to HealthyYouServicesGuideActivity as an Intent
 * extra, which requires Serializable. There they feed HYServicesGuideAdapterWithTwoServices.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import java.io.Serializable;

public class HealthyYouServicesGuideElements2 implements Serializable {

    /**
     * Fields ending in One describe the first service and those ending in Two the second. All are
     * final and set only by the constructor.
     */
    private final String categoryOne;
    private final String recommendationTextOne;
    private final boolean servicesPerformedOne;
    private final String categoryTwo;
    private final String recommendationTextTwo;
    private final boolean servicesPerformedTwo;

    public HealthyYouServicesGuideElements2(String categoryOne, String recommendationTextOne, boolean servicesPerformedOne, String categoryTwo, String recommendationTextTwo, boolean servicesPerformedTwo) {
        this.categoryOne = categoryOne;
        this.recommendationTextOne = recommendationTextOne;
        this.servicesPerformedOne = servicesPerformedOne;
        this.categoryTwo = categoryTwo;
        this.recommendationTextTwo = recommendationTextTwo;
        this.servicesPerformedTwo = servicesPerformedTwo;
    }

    public String getCategoryOne() {
        return categoryOne;
    }

    public String getRecommendationTextOne() {
        return recommendationTextOne;
    }

    public boolean isServicesPerformedOne() {
        return servicesPerformedOne;
    }

    public String getCategoryTwo() {
        return categoryTwo;
    }

    public String getRecommendationTextTwo() {
        return recommendationTextTwo;
    }

    public boolean isServicesPerformedTwo() {
        return servicesPerformedTwo;
    }
}
