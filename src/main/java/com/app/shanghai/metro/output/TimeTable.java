/*
 * Arrival record for one station: id, name and arrival time, all strings.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class TimeTable {

    /**
     * 车站ID
     * */
    public String stationId;

    /**
     * 车站名称
     * */
    public String stationName;

    /**
     * 到站时间
     * */
    public String arrivalTime;

    public TimeTable() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Each field sits in single quotes, so a null field appears as 'null' rather than being left
     * out.
     */
    @Override
    public String toString() {
        return "TimeTable{" +
                "stationId='" + stationId + '\'' +
                ", stationName='" + stationName + '\'' +
                ", arrivalTime='" + arrivalTime + '\'' +
                '}';
    }
}
