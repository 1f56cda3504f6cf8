/*
 * Integer codes for encryption and padding failure kinds; the values are not contiguous.
 */
package com.bradanix.myblue.mobile.android;

public class AppErrorCodes {
    public static final int ENCRYPTION_ALGORITHM_UNAVAILABLE = 100;
    public static final int ENCRYPTION_KEY_INVALID = 102;
    public static final int ENCRYPTION_ILLEGAL_BLOCK_SIZE = 103;
    public static final int ENCODING_UNSUPPORTED_PADDING = 111;
    public static final int ENCODING_BAD_PADDING = 112;
}
