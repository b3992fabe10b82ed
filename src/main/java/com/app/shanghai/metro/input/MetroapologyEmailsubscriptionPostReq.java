/*
 * Wraps a MetroapologyEmailsubscriptionGetReq as the _requestBody of the POST variant of email
 * subscription; it stays null until assigned.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 电子邮件订阅
 */
public class MetroapologyEmailsubscriptionPostReq{

    //线路信息
    public MetroapologyEmailsubscriptionGetReq _requestBody;

    public MetroapologyEmailsubscriptionPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
