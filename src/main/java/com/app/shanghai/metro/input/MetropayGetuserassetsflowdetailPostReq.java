/*
 * Wraps a UserAssetsFlowModelReq as the _requestBody of a POST for account history detail; the
 * caller assigns it after construction.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 获取账户轨迹详情
 */
public class MetropayGetuserassetsflowdetailPostReq{

    //实体
    public UserAssetsFlowModelReq _requestBody;

    public MetropayGetuserassetsflowdetailPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
