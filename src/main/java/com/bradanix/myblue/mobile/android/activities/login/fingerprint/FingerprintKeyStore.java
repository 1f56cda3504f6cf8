/*
 * Two static steps share the keyStore field. generateKey loads the AndroidKeyStore and creates an
 * AES/CBC/PKCS7 key under KEY_NAME that can only be used after user authentication. initCipher
 * then builds a cipher with the matching transformation and initializes it for encryption with
 * that key. If generateKey never ran, keyStore is still null, so initCipher fails and returns
 * false. Both methods catch every exception and report it only through SecurityHelper.
 */
package com.bradanix.myblue.mobile.android.activities.login.fingerprint;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.bradanix.myblue.mobile.android.SecurityHelper;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * AES key in the AndroidKeyStore that needs a fingerprint to be used, and the cipher that wraps
 * it for FingerprintManager.CryptoObject.
 */
@TargetApi(23)
public class FingerprintKeyStore {

    private static final String KEY_NAME = "MyBlueFingerprintKey";
    private static KeyStore keyStore;
    /**
     * Replaced on every initCipher call, even when init then fails, so after a false result it
     * holds a new, uninitialized cipher.
     */
    public static Cipher cipher;

    public static void generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before the AndroidKeyStore can be used; it takes no stream or
            // password.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            SecurityHelper.INSTANCE.printStackTrace(e);
        }
    }

    /**
     * False when the key is missing or no longer valid (e.g. a fingerprint was added since).
     */
    public static boolean initCipher() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // The same keyStore reference from generateKey is reused, which is why initCipher
            // depends on generateKey having run first.
            keyStore.load(null);
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(KEY_NAME, null));
            return true;
        } catch (Exception e) {
            SecurityHelper.INSTANCE.printStackTrace(e);
            return false;
        }
    }
}
