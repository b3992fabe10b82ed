/*
 * Serializable record for one arriving train: arrival time, terminal station, load figures and a
 * display flag, all public fields that keep default values until set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class DetailModel implements Serializable {
    public String arriveTime;//到站时间
    public String endStation;//终点站
    public String temp;
    public String trainGroupId;
    public String congestion;//载客量系数
    public String weight;//载客量
    public boolean isBirght;

    public DetailModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Prints only arriveTime and endStation, with null printed as the word null; with arriveTime
     * "08:15" and endStation unset it gives DetailModel{arriveTime='08:15', endStation='null'}.
     */
    @Override
    public String toString() {
        return "DetailModel{" +
                "arriveTime='" + arriveTime + '\'' +
                ", endStation='" + endStation + '\'' +
                '}';
    }
}
