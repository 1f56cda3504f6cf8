package com.bradanix.myblue.mobile.android.activities.bwp;

/**
 * A member offered for selection in a CustomRadioButton list. checked is the state of the row's
 * checkbox, kept as the user changes it.
 */
public class Member {

    private final String fullName;
    private final int age;
    private final String index;
    private boolean checked;

    public Member(String fullName, int age, String index, boolean checked) {
        this.fullName = fullName;
        this.age = age;
        this.index = index;
        this.checked = checked;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIndex() {
        return index;
    }

    public boolean isChecked() {
        return checked;
    }

    void setChecked(boolean checked) {
        this.checked = checked;
    }
}
