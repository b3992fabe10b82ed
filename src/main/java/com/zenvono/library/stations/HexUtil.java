package com.zenvono.library.stations;

import java.nio.charset.StandardCharsets;

/**
 * Hex, bit and time helpers for the QR-code data. Hex strings are upper case, two digits a byte.
 */
public class HexUtil {
    private static final String HEX = "0123456789ABCDEF";
    /** The gate protocol counts seconds in Beijing time (UTC+8). */
    private static final long OFFSET_MILLIS = 8 * 60 * 60 * 1000L;

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX.charAt((b >> 4) & 0x0F)).append(HEX.charAt(b & 0x0F));
        }
        return sb.toString();
    }

    /**
     * Same text as bytesToHex; used for logging raw frames.
     */
    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /**
     * A null string gives an empty array, so the callers' length checks reject it. An odd last
     * digit is ignored.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        hex = hex.trim().toUpperCase();
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new NumberFormatException("not a hex string: " + hex);
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }

    /**
     * Hex of a non-negative int, padded with a leading zero to whole bytes: 1 gives "01", 256
     * gives "0100".
     */
    public static String intToHex(int value) {
        String hex = Integer.toHexString(value);
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        return hex.toUpperCase();
    }

    /**
     * The two bytes of a 16-bit word as four hex digits.
     */
    public static String wordToHex(byte[] word) {
        return bytesToHex(word);
    }

    /**
     * Each byte as eight binary digits, most significant first, e.g. 0x40 gives "01000000".
     */
    public static String bytesToFlag(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 8);
        for (byte b : bytes) {
            sb.append(Integer.toBinaryString((b & 0xFF) + 0x100).substring(1));
        }
        return sb.toString();
    }

    /**
     * File contents as UTF-8 text.
     */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }

    public static int parseHex(String hex) {
        return Integer.parseInt(hex.trim(), 16);
    }

    /**
     * Seconds since the epoch, shifted to Beijing time as the gates count them.
     */
    public static int currentSeconds() {
        return (int) ((System.currentTimeMillis() + OFFSET_MILLIS) / 1000);
    }
}
