/*
 * Carries the station name used to fetch station details, and the constructor leaves it null.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 根据车站名获取车站详细信息服务 请求参数
 */

public class StationGetonlystationdetailGetReq {
    /**
     * 站点名称
     */
    public String stName;

    public StationGetonlystationdetailGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
