/*
 * Carries a single line number as the query value for fetching running times between the stations
 * on that line.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 获取线路中各站点间运营时间
 */
public class GettrainbylineGetReq{

    //线路编号
    public String lineNo;

    public GettrainbylineGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
