package com.bradanix.myblue.mobile.android.activities.healthWellness.blueChart;

/**
 * One Blue Chart row: icon and title resource ids, and the row's position in the list.
 */
public class BlueChartService {

    private final int icon;
    private final int title;
    private final int position;

    public BlueChartService(int icon, int title, int position) {
        this.icon = icon;
        this.title = title;
        this.position = position;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }
}
