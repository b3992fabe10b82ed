/*
 * Turns a zero-based index into a one-based suffix after an underscore; for example, 0 gives "_1".
 */
package com.app.shanghai.metro.utils;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class PositionUtil {
    public PositionUtil() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static String getPosition(int position) {
        return "_" + (position + 1);
    }
}
