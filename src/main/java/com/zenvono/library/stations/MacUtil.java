/*
 * Computes the MAC in calcMac, which calls des once per 8-byte block and twice more when the key
 * has a right half. des builds a fresh cipher on every call and turns any provider failure into an
 * IllegalStateException.
 */
package com.zenvono.library.stations;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * PBOC DES MAC: the data are padded with 0x80 and zeros to whole blocks, chained through single
 * DES under the key's left half, and the last block goes through the right half (decrypt) and the
 * left half (encrypt) again when the key has 16 bytes. The MAC is the first four bytes.
 */
public class MacUtil {

    public static byte[] calcMac(byte[] key, byte[] iv, byte[] data) {
        byte[] left = Arrays.copyOf(key, 8);
        // Padding always adds at least one byte, so 5 data bytes become 8 and 8 data bytes become
        // 16, and the 0x80 written below always falls inside the array.
        int padded = (data.length / 8 + 1) * 8;
        byte[] block = Arrays.copyOf(data, padded);
        block[data.length] = (byte) 0x80;
        // A short IV is zero-filled to 8 bytes by copyOf, and the running value starts from it.
        byte[] mac = Arrays.copyOf(iv, 8);
        for (int i = 0; i < padded; i += 8) {
            byte[] x = new byte[8];
            for (int j = 0; j < 8; j++) {
                x[j] = (byte) (mac[j] ^ block[i + j]);
            }
            mac = des(Cipher.ENCRYPT_MODE, left, x);
        }
        if (key.length > 8) {
            byte[] right = Arrays.copyOfRange(key, 8, 16);
            mac = des(Cipher.ENCRYPT_MODE, left, des(Cipher.DECRYPT_MODE, right, mac));
        }
        return Arrays.copyOf(mac, 4);
    }

    private static byte[] des(int mode, byte[] key8, byte[] block) {
        try {
            // Repeating the 8-byte key three times makes DESede's encrypt-decrypt-encrypt collapse
            // to single DES under that key.
            byte[] key24 = new byte[24];
            for (int i = 0; i < 3; i++) {
                System.arraycopy(key8, 0, key24, i * 8, 8);
            }
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key24, "DESede"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            throw new IllegalStateException("DES failed: " + e.getMessage(), e);
        }
    }
}
