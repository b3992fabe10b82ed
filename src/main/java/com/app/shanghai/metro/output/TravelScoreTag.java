/*
 * Holds one scoring tag. score is a boxed Integer that may be null, while isChecked is a primitive
 * that starts false.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class TravelScoreTag {
    public String flag;
    public Integer score;
    public String id;
    public boolean isChecked;

    public TravelScoreTag() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
