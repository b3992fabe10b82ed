package com.app.shanghai.metro.ui.bluetooth;

import com.app.shanghai.metro.utils.MD5Util;
import com.app.shanghai.metro.utils.MetroQrUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the QR-code files kept on the phone. The key is the MD5 of the user's mobile
 * number, the cipher AES; the stored text is hex. buildQrString, buildQrContent and buildQrRecord
 * are the same encryption under the names the make-up pages use, decode the same decryption.
 * A text that does not decrypt under the key throws IllegalArgumentException.
 */
public class BluetoothHelper {

    public static String encrypt(String mobile, String plain) {
        return MetroQrUtils.bytesToHexString(run(Cipher.ENCRYPT_MODE, mobile, plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String mobile, String cipherHex) {
        return new String(run(Cipher.DECRYPT_MODE, mobile, MetroQrUtils.HexStringtoBytes(cipherHex.trim())), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, String mobile, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, keyOf(mobile));
            return cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException("QR file cipher failed: " + e.getMessage(), e);
        }
    }

    public static String decode(String mobile, String cipherHex) {
        return decrypt(mobile, cipherHex);
    }

    public static String buildQrString(String mobile, String qrHex) {
        return encrypt(mobile, qrHex);
    }

    public static String buildQrContent(String mobile, String qrHex) {
        return encrypt(mobile, qrHex);
    }

    public static String buildQrRecord(String mobile, String qrHex) {
        return encrypt(mobile, qrHex);
    }

    private static SecretKeySpec keyOf(String mobile) {
        return new SecretKeySpec(MetroQrUtils.HexStringtoBytes(MD5Util.encrypt(mobile == null ? "" : mobile)), "AES");
    }
}
