/*
 * Compile-time flag for test mode, set to false here.
 */
package com.bradanix.myblue.mobile.android;

public final class DebugMode {
    public static final boolean IS_TESTING = false;
}
