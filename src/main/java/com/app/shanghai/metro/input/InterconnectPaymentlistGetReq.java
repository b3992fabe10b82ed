/*
 * Carries one merchant code as the query value for listing payment methods; it is null until the
 * caller assigns it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 交通宝支付方式列表
 */
public class InterconnectPaymentlistGetReq{

    //大商户编号
    public String merchantCode;

    public InterconnectPaymentlistGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
