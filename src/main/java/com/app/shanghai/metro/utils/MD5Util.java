/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters. It
 * returns null when hashing throws, including for a null input.
 */
package com.app.shanghai.metro.utils;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.security.MessageDigest;

public class MD5Util {

    public MD5Util() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static final String encrypt(String word) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String md= null;
        try {
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] btInput = word.getBytes();
			/* 获得MD5摘要算法的MessageDigest 对象 */
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
			/* 使用指定的字节更新摘要 */
            mdInst.update(btInput);
			/* 获得密文 */
            byte[] digest = mdInst.digest();
			/* 把密文转换成十六进制的字符串形式 */
            int j = digest.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = digest[i];
                // The byte is sign-extended to int before shifting, so the 0xf mask keeps the
                // index in 0..15. For example, 0xA3 (-93) yields 'a' here and '3' on the next
                // line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            md = new String(str);
        } catch (Exception e) {

        }
        return md;
    }
}
