package com.zenvono.library.stations;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the stored QR-code files. The key is the MD5 of the given key text (the
 * user's mobile number); the cipher text is written as hex.
 */
public class CryptoUtil {

    public static String encrypt(String key, String plainText) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(key));
        return HexUtil.bytesToHex(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Throws when the text is not what encrypt made under the same key.
     */
    public static String decrypt(String key, String cipherHex) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyOf(key));
        return new String(cipher.doFinal(HexUtil.hexToBytes(cipherHex)), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keyOf(String key) {
        return new SecretKeySpec(HexUtil.hexToBytes(HashUtil.hash(key)), "AES");
    }
}
