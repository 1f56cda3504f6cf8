package com.bradanix.myblue.mobile.android.activities.myinfo.tfa;

/**
 * One two-factor contact option. type is "E" (email), "T" (text) or "V" (voice). Only the
 * preferred flag changes, when the user picks another option.
 */
public class PreferredMethod {

    private final String id;
    private final String type;
    private final String displayValue;
    private boolean preferred;

    public PreferredMethod(String id, String type, String displayValue, boolean preferred) {
        this.id = id;
        this.type = type;
        this.displayValue = displayValue;
        this.preferred = preferred;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }
}
