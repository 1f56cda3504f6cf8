/*
 * Checks AES256.encrypt against a fixed expected output and against an independent javax.crypto
 * decryption. It also checks that a key of the wrong length fails with EncryptionException code
 * 102.
 */
package com.bradanix.myblue.mobile.android.utility.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.Base64;

import com.bradanix.myblue.mobile.android.EncryptionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The login credentials are sent as AES256.encrypt(value, handshake key). */
@RunWith(RobolectricTestRunner.class)
public class AES256Test {
    /**
     * These are 32 ASCII characters, so getBytes gives a 32-byte key, the size AES-256 uses.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";

    @Test
    public void encryptsWithZeroIvAndPaddingAndDecryptsBack() throws Exception {
        String sent = AES256.encrypt("member01", KEY);
        // The exact Base64 string pins the mode, padding, IV and Base64 flags that encrypt uses.
        assertEquals("yw5B5Pod841xvkCrs2QCAA==", sent);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The round trip passes only if encrypt used CBC, PKCS5 padding, a 16-byte zero IV and
        // these same key bytes.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "AES"), new IvParameterSpec(new byte[16]));
        assertEquals("member01", new String(cipher.doFinal(Base64.decode(sent, Base64.NO_WRAP))));
    }

    @Test
    public void keyOfWrongLengthIsCode102() {
        try {
            AES256.encrypt("member01", "short");
            // This runs only if encrypt returns normally, so a five-character key must throw.
            fail();
        } catch (EncryptionException e) {
            assertEquals(102, e.getAppSpecificCode());
        }
    }
}
