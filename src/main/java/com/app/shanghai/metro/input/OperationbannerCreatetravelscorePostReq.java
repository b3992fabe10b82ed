/*
 * Wraps a TravelScoreReq as the _requestBody of a POST that creates trip points; it is null until
 * the caller assigns it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 创建行程积分
 */
public class OperationbannerCreatetravelscorePostReq{

    //行程积分信息
    public TravelScoreReq _requestBody;

    public OperationbannerCreatetravelscorePostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
