package com.bradanix.myblue.mobile.android.activities.home;

/**
 * One row of the change-member list: the member's name, index and age.
 */
public class Dependent {
    private String name;
    private String index;
    private int age;

    public Dependent(String name, String index, int age) {
        this.name = name;
        this.index = index;
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public String getIndex() {
        return index;
    }

    public int getAge() {
        return age;
    }
}
