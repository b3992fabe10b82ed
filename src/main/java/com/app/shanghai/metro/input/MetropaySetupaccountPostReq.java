/*
 * Wraps a SetUpAccountReq as the _requestBody of an account setup POST; it stays null until the
 * caller assigns it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 建立账户
 */
public class MetropaySetupaccountPostReq{

    //基本信息
    public SetUpAccountReq _requestBody;

    public MetropaySetupaccountPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
