/*
 * Carries the station id as the string stationNo to fetch train arrival information, instead of
 * the name used elsewhere.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 根据站点Id获取列车到站信息 GET请求参数
 */

public class StationGetstationruntimeGetReq {
    /**
     * 站点Id
     */
    public String stationNo;

    public StationGetstationruntimeGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
