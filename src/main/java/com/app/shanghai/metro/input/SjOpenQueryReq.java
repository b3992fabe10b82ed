/*
 * Carries the merchant code and city code for an activation status query, and both stay null until
 * assigned.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 开通状态查询 rest 请求参数
 */

public class SjOpenQueryReq {
    /**
     * 商家编码
     */
    public String merchantCode;
    /**
     * 城市编码
     */
    public String cityCode;

    public SjOpenQueryReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
