/*
 * A card built once by its constructor. Its title is an int string resource id that needs a
 * Context to resolve, while the description is already plain text.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import java.util.ArrayList;

/**
 * One improvement card: a title string resource id, the summary text and its resource links.
 */
public class HealthImprovement {
    private int title;
    private String description;
    /**
     * The getter returns this same list, so adding or removing entries changes the card's links; a
     * null list stays null.
     */
    private ArrayList<HealthImprovementResource> healthImprovementResources;

    public HealthImprovement(int title, String description,
                             ArrayList<HealthImprovementResource> healthImprovementResources) {
        this.title = title;
        this.description = description;
        this.healthImprovementResources = healthImprovementResources;
    }

    public int getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<HealthImprovementResource> getHealthImprovementResources() {
        return healthImprovementResources;
    }
}
