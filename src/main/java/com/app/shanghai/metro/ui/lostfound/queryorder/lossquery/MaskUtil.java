/*
 * Static helpers that replace all but a few leading and trailing characters of a string with
 * asterisks. They write one asterisk per hidden character, so the masked text keeps the original
 * length.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.text.TextUtils;

/**
 * Masks the stored name and phone shown in the loss forms: a name keeps its first character
 * ("张三丰" gives "张**"), a phone its first three and last four digits ("13812345678" gives
 * "138****5678"; shorter numbers keep their first and last digit). Null or empty gives "".
 */
public final class MaskUtil {
    private MaskUtil() {
    }

    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder masked = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }

    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // The split depends on length: 11 or more keeps 3 + 4, anything shorter keeps 1 + 1. So
        // "12345" becomes "1***5".
        int keepStart = phone.length() >= 11 ? 3 : 1;
        int keepEnd = phone.length() >= 11 ? 4 : 1;
        // A value too short to hide anything, such as "12", is returned as it is.
        if (phone.length() <= keepStart + keepEnd) {
            return phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, keepStart));
        for (int i = keepStart; i < phone.length() - keepEnd; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - keepEnd)).toString();
    }
}
