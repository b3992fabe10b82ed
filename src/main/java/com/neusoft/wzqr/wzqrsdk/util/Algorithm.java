package com.neusoft.wzqr.wzqrsdk.util;

/**
 * Scrambles cached bytes so the cache files are not plain text: each byte is XORed with a key
 * byte that moves with its position. xorDislocation undoes xor; null stays null.
 */
public class Algorithm {
    private static final byte[] KEY = {0x5A, 0x3C, 0x71, 0x0F, 0x2B, 0x66, 0x48, 0x19};

    public static byte[] xor(byte[] data) {
        if (data == null) return null;
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ KEY[i % KEY.length] ^ (i & 0xFF));
        }
        return out;
    }

    public static byte[] xorDislocation(byte[] data) {
        return xor(data);
    }
}
