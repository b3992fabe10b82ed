/*
 * Converts between byte arrays, uppercase hex strings and bit strings, and builds two hex values:
 * a factor made from the clock plus random digits, and a key made from two TriDES.Encode calls.
 * Every hex digit it produces comes from the HEX table, so output is uppercase with two digits per
 * byte.
 */
package com.app.shanghai.metro.utils;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.Calendar;
import java.util.Locale;
import java.security.SecureRandom;
import java.util.Random;

public class MetroQrUtils {

    /**
     * A 4-bit value 0..15 picks its digit here. hexStringToByte also maps digits back through
     * indexOf on this table, so it reads uppercase digits only.
     */
    private static final String HEX = "0123456789ABCDEF";

    private static final String ALIPAY_CHANNLE_CODE = "ALPY";
    /**
     * 8 × 3,600 × 1,000 = 28,800,000 ms (eight hours), added to the epoch millis in
     * _getCurrentSeconds.
     */
    public static final long OFFSET_MILL_SECONDS = 8 * 60 * 60 * 1000;

    public MetroQrUtils() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder hexes = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            // The mask after the shift removes sign extension, so (byte)0xAB gives "A" then "B"
            // and never a negative index.
            hexes.append(HEX.charAt((aByte >> 4) & 0x0F)).append(HEX.charAt(aByte & 0x0F));
        }
        return hexes.toString();
    }

    public static String bytesPeriodTimeToHexString(byte[] bytes) {

        // Needs at least two bytes. {0x12, 0x34} gives "234": the low nibble of the first byte,
        // then both nibbles of the second.
        StringBuilder hexes = new StringBuilder(3).append(HEX.charAt(bytes[0] & 0x0F))
                .append(HEX.charAt((bytes[1] >> 4) & 0x0F)).append(HEX.charAt(bytes[1] & 0x0F));
        return hexes.toString();
    }

    public static String bytesLow4String(byte bytes) {
        StringBuilder hexes = new StringBuilder(2).append(HEX.charAt(bytes & 0x0F));
        return hexes.toString();
    }

    public static int getHeight4(byte bytes) {
        return (bytes >> 4) & 0x0F;
    }

    public static int getLow4(byte bytes) {
        return bytes & 0x0F;
    }

    public static String bytesToBinaryString(byte[] bytes) {
        StringBuilder hexes = new StringBuilder();
        for (byte aByte : bytes) {
            // Adding 0x100 forces a nine-bit string, so substring(1) keeps the leading zeros: 5
            // becomes "100000101", then "00000101".
            hexes.append(Integer.toBinaryString((aByte & 0xFF) + 0x100).substring(1));
        }
        return hexes.toString();
    }

    public static byte[] bytesToBinaryString(String hexes) {
        // Bits after the last full group of eight are dropped. "11111111" parses to 255 and casts
        // to (byte) -1.
        byte[] bytes = new byte[hexes.length() / 8];
        for (int i = 0, k = 0; i < bytes.length; i++, k += 8) {
            String h = hexes.substring(k, k + 8);
            bytes[i] = ((byte) Integer.parseInt(h, 2));
        }
        return bytes;
    }

    public static String intToHexString(int intvalue) {
        String hex = Integer.toHexString(intvalue);
        // Pads to an even length, so 0x1E gives "1E" and 5 gives "05". A negative int already has
        // eight digits.
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        return hex.toUpperCase();
    }

    public static String createFactor() {
        int time = _getCurrentSeconds();
        StringBuilder factor = new StringBuilder(intToHexString(time));
        Random random = new SecureRandom();
        // Appends a value in 10000..59999 ("2710" to "EA5F"), then a value 0..14 shifted into the
        // high nibble (0 gives "00", 14 gives "E0"), then the fixed byte 0x1E.
        factor.append(intToHexString(10000 + random.nextInt(50000))).append(
                intToHexString(random.nextInt(15) << 4)).append(
                intToHexString(0x1E));
        return factor.toString();
    }

    public static String createAliPayChannleCode() {
        char[] code = ALIPAY_CHANNLE_CODE.toCharArray();
        byte[] codes = new byte[code.length];
        for (int i = 0; i < code.length; i++) {
            codes[i] = (byte) code[i];
        }
        return MetroQrUtils.bytesToHexString(codes);
    }

    public static String createProcessKey(String key, String nonce) {
        StringBuilder processKey = new StringBuilder("");
        byte[] bytesKey = MetroQrUtils.hexStringToByte(key);
        byte[] bytesNonce = MetroQrUtils.hexStringToByte(nonce);
        processKey.append(MetroQrUtils.bytesToHexString(TriDES.Encode(
                bytesKey, bytesNonce)));
        // Inverts every nonce byte so the second encode runs on its complement. The array is the
        // new one built by hexStringToByte, so the caller's string is untouched.
        for (int i = 0; i < bytesNonce.length; i++) {
            bytesNonce[i] ^= 0xFF;
        }
        processKey.append(MetroQrUtils.bytesToHexString(TriDES.Encode(
                bytesKey, bytesNonce)));
        return processKey.toString();
    }

    public static byte[] hexStringToByte(String hexstring) {
        int len = (hexstring.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hexstring.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // Each pair is read as high digit then low digit. The input must be uppercase hex, and
            // a trailing odd character is ignored.
            result[i] = (byte) (HEX.indexOf(achar[pos + 1])
                    | (HEX.indexOf(achar[pos]) << 4));
        }
        return result;
    }


    public static byte[] HexStringtoBytes(String hexstring) {
        byte[] result = null;
        // Null or blank input gives an empty array. Otherwise Integer.parseInt accepts either case
        // and throws NumberFormatException on a non-hex pair.
        if (hexstring == null || hexstring.trim().equals("")) {
            result = new byte[0];
        } else {
            result = new byte[hexstring.length() / 2];
            for (int i = 0; i < hexstring.length() / 2; i++) {
                result[i] = (byte) Integer.parseInt(hexstring.substring(i * 2, i * 2 + 2), 16);
            }
        }
        return result;
    }

    public static int _getCurrentSeconds() {
        Calendar currentDate = Calendar.getInstance(Locale.CHINA);
        long _currentDateTime = (currentDate.getTimeInMillis() + OFFSET_MILL_SECONDS);
        // Epoch seconds after the eight-hour shift, narrowed to int. The locale does not affect
        // getTimeInMillis, which is always epoch based.
        int uft8Time = (int) (_currentDateTime / 1000);
        return uft8Time;
    }

}
