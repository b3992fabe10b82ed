/*
 * Carries the payment method type as the query value for binding a metro account; it is null until
 * the caller sets it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 运营APP发起绑定地铁账户
 */
public class MetropayBindmetropayaccountGetReq{

    //支付方式
    public String metropayType;

    public MetropayBindmetropayaccountGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
