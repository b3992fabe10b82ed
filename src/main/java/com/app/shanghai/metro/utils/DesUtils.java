/*
 * Encrypts and decrypts strings with DES, keyed from the static key field and carried as Base64
 * text. Both methods catch every exception and return their input unchanged. A caller therefore
 * cannot tell a failed call from a successful one by the result alone.
 */
package com.app.shanghai.metro.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * des算法加密
 */

public class DesUtils {


    /**
     * Read as UTF-8 bytes. DESKeySpec uses the first 8 bytes and throws with fewer, in which case
     * both methods return their input unchanged.
     */
    public static String key = "YOUR_DES_KEY";

    public static String encryptString(String strText) {
        String enData = strText;
        try {
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);

            // Both methods pass the same "DES" transformation, so the provider's default mode and
            // padding match on both sides.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            byte[] result = cipher.doFinal(strText.getBytes("UTF-8"));
            // DEFAULT Base64 adds line breaks, which decode in decryptString accepts.
            enData = android.util.Base64.encodeToString(result, android.util.Base64.DEFAULT);

        } catch (Exception e) {

        }
        return enData;
    }


    public static String decryptString(String strText) {

        String deData = strText;
        try {
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);

            final byte[] baseData = android.util.Base64.decode(strText, android.util.Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decryptedData = cipher.doFinal(baseData);
            // Turns the bytes back into text with the platform default charset.
            deData = new String(decryptedData);

        } catch (Exception e) {

        }
        return deData;
    }
}
