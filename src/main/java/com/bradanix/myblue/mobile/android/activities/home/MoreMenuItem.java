package com.bradanix.myblue.mobile.android.activities.home;

/**
 * One more-menu row: a drawable resource id and a string resource id, which is also the action key.
 */
public class MoreMenuItem {
    private int icon;
    private int text;

    public MoreMenuItem(int icon, int text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public int getText() {
        return text;
    }
}
