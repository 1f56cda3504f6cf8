package com.bradanix.myblue.mobile.android.utility.encryption;

import android.util.Base64;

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
            byte[] ivBytes = new byte[cipher.getBlockSize()];
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            SecretKeySpec sks = new SecretKeySpec(encryptKey.getBytes(), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, sks, ivSpec);
            byte[] encrypted = cipher.doFinal(encryptContent.getBytes());

            return encrypted != null ? Base64.encodeToString(encrypted, Base64.NO_WRAP) : "";
        }
        catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException exc) {
            throw new EncryptionException(100);
        }
        catch (NoSuchPaddingException exc) {
            throw new EncryptionException(111);
        }
        catch (InvalidKeyException exc) {
            throw new EncryptionException(102);
        }
        catch (BadPaddingException exc) {
            throw new EncryptionException(112);
        }
        catch (IllegalBlockSizeException exc) {
            throw new EncryptionException(103);
        }
    }
}
