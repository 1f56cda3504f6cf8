/*
 * Encryption-specific MyBlueException whose constructors pass a message, an error code, a cause,
 * or a combination of them to the superclass. The code-only form supplies an empty message.
 */
package com.bradanix.myblue.mobile.android;

public class EncryptionException extends MyBlueException {
    public EncryptionException(String errorMsg) {
        super(errorMsg);
    }

    public EncryptionException(int errorCode) {
        super("", errorCode);
    }

    public EncryptionException(String errorMsg, int errorCode) {
        super(errorMsg, errorCode);
    }

    public EncryptionException(String errorMsg, Throwable throwable) {
        super(errorMsg, throwable);
    }

    public EncryptionException(Throwable throwable) {
        super(throwable);
    }
}
