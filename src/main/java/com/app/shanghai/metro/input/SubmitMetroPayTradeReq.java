/*
 * Wraps a TradeResultPost with the metro payment result in the public field _requestBody, set by
 * the constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 提交地铁支付交易结果 请求参数
 */
public class SubmitMetroPayTradeReq {
    public TradeResultPost _requestBody;
    public SubmitMetroPayTradeReq(TradeResultPost requestBody){
        this._requestBody = requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
