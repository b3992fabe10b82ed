/*
 * Holds the station name and facility type used to fetch a station's facilities, and both start
 * null.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 获取车站内附属设施信息 请求参数
 */

public class StationGetfacilityGetReq {
    /**
     * 车站名称
     */
    public String stName;
    /**
     * 设施类型
     */
    public String facilityType;

    public StationGetfacilityGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
