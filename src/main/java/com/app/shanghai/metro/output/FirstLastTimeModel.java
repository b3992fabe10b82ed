/*
 * Serializable first/last train model pairing start and end labels and times, given both as text
 * and as millisecond longs, with a direction.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class FirstLastTimeModel implements Serializable{
    public String start;
    public String end;
    public String startTime;
    public String endTime;
    /**
     * Primitive long, so it reads 0 when never assigned.
     */
    public long startTimeMillies;//毫秒数
    public long endTimeMillies;
    public String direction;

    public FirstLastTimeModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
