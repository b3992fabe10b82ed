/*
 * Carries the station name used to look up train arrival information, and the constructor leaves
 * it null.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 根据站点名获取列车到站信息 GET请求参数
 */

public class RuntimeStationruntimeGetReq {
    /**
     * 站点名称
     */
    public String stationName;

    public RuntimeStationruntimeGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
