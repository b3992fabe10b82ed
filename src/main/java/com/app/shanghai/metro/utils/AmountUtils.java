/*
 * Formats money for display through a single static conversion.
 */
package com.app.shanghai.metro.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Amounts come from the server in fen; screens show them in yuan ("2000" becomes "20", "150"
 * becomes "1.5"). An empty amount shows as "0".
 */
public class AmountUtils {

    public static String changeF2Y(String fen) {
        if (TextUtils.isEmpty(fen)) {
            return "0";
        }
        // Spaces around the value are trimmed; "5" gives "0.05", and text that is not a number
        // makes BigDecimal throw NumberFormatException.
        return new BigDecimal(fen.trim()).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
