package com.bradanix.myblue.mobile.android.activities.home.wellness;

/**
 * One band of a biometric's risk scale: its level code and the value text shown for it.
 */
public class RiskLevel {
    private int level;
    private String value;

    public RiskLevel(int level, String value) {
        this.level = level;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
