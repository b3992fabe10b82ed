/*
 * Holds the begin and end station of a position, each as an id and a name, plus two more strings,
 * positionFlag and positionType.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class PositionData {
    public String beginStationId;
    public String beginStationName;
    public String endStationId;
    public String endStationName;
    public String positionFlag;
    public String positionType;

    public PositionData() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
