package com.bradanix.myblue.mobile.android.activities.home;

/**
 * A specialty picklist item. The spinner's ArrayAdapter shows toString, the value; the identity is
 * what the search sends.
 */
public class Specialities {
    private String identity;
    private String value;

    public Specialities(String identity, String value) {
        this.identity = identity;
        this.value = value;
    }

    public String getIdentity() {
        return identity;
    }

    @Override
    public String toString() {
        return value;
    }
}
