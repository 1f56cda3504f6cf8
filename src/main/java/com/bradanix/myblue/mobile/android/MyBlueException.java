/*
 * Checked exception that can carry an integer app-specific code along with the usual message and
 * cause; only the int-taking constructors and the setter assign that code.
 */
package com.bradanix.myblue.mobile.android;

/**
 * This is the class for exception handling for the application.
 * 
 */
public class MyBlueException extends Exception {

    /**
     * Stays 0 when a constructor without an int is used, so a code of 0 cannot be told apart from
     * no code.
     */
    private int appSpecificCode;

    public MyBlueException() {
        super();
    }

    public MyBlueException(int err) {
        appSpecificCode = err;
    }

    public MyBlueException(String msg) {
        super(msg);
    }

    public MyBlueException(String msg, int err) {
        super(msg);
        appSpecificCode = err;
    }

    public MyBlueException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public MyBlueException(Throwable throwable) {
        super(throwable);
    }

    public int getAppSpecificCode() {
        return appSpecificCode;
    }

    public void setAppSpecificCode(int err) {
        appSpecificCode = err;
    }
}
