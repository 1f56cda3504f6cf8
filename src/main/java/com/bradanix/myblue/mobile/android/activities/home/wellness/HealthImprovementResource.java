package com.bradanix.myblue.mobile.android.activities.home.wellness;

/**
 * A link under an improvement card: the text shown and the url it opens.
 */
public class HealthImprovementResource {
    private String display;
    private String url;

    public HealthImprovementResource(String display, String url) {
        this.display = display;
        this.url = url;
    }

    public String getDisplay() {
        return display;
    }

    public String getUrl() {
        return url;
    }
}
