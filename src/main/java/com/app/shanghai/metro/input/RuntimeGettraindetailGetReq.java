/*
 * Carries the train id used to request the details of one train.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 获取列车详情 请求参数
 */

public class RuntimeGettraindetailGetReq {
    public String trainId;

    public RuntimeGettraindetailGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
