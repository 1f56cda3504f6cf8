/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64
 * without line breaks. Each checked JCE exception becomes an EncryptionException carrying its own
 * AppErrorCodes value, so callers handle a single exception type.
 */
package com.bradanix.myblue.mobile.android.utility.encryption;

import android.util.Base64;

import com.bradanix.myblue.mobile.android.AppErrorCodes;
import com.bradanix.myblue.mobile.android.EncryptionException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("WeakerAccess")
public class AES256 {

    public static String encrypt(String encryptContent, String encryptKey) throws EncryptionException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV length must equal the cipher block size, 16 bytes for AES, or init throws
            // InvalidAlgorithmParameterException.
            byte[] ivBytes = new byte[cipher.getBlockSize()];
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            // Key bytes come from the platform default charset, and their count picks the AES
            // variant: 16, 24 or 32 bytes work (32 gives AES-256), and any other length makes init
            // throw InvalidKeyException.
            SecretKeySpec sks = new SecretKeySpec(encryptKey.getBytes(), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, sks, ivSpec);
            // Content bytes also use the default charset. PKCS5 padding always adds 1 to 16 bytes,
            // so a 20-byte input gives 32 bytes of ciphertext, which Base64 renders as 44
            // characters.
            byte[] encrypted = cipher.doFinal(encryptContent.getBytes());

            return encrypted != null ? Base64.encodeToString(encrypted, Base64.NO_WRAP) : "";
        }
        catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException exc) {
            throw new EncryptionException(AppErrorCodes.ENCRYPTION_ALGORITHM_UNAVAILABLE);
        }
        catch (NoSuchPaddingException exc) {
            throw new EncryptionException(AppErrorCodes.ENCODING_UNSUPPORTED_PADDING);
        }
        catch (InvalidKeyException exc) {
            throw new EncryptionException(AppErrorCodes.ENCRYPTION_KEY_INVALID);
        }
        catch (BadPaddingException exc) {
            throw new EncryptionException(AppErrorCodes.ENCODING_BAD_PADDING);
        }
        catch (IllegalBlockSizeException exc) {
            throw new EncryptionException(AppErrorCodes.ENCRYPTION_ILLEGAL_BLOCK_SIZE);
        }
    }
}
