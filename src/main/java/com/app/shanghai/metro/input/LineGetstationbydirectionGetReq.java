/*
 * Carries a direction code as the query value for listing the stations of a line in that
 * direction.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 根据方向获取线路站点列表(前11 后11)
 */
public class LineGetstationbydirectionGetReq{

    //方向编码
    public String direction;

    public LineGetstationbydirectionGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
