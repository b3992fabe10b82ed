/*
 * Carries the city code used to check whether the current user has enabled the service.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 检测当前用户开通状态
 */

public class SjBusCheckStatusReq {
    /**
     * 城市编码
     */
    public String cityCode;

    public SjBusCheckStatusReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
