/*
 * Carries one merchantId string as the POST value for fetching account information; it stays null
 * until assigned.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 获取账户信息
 */
public class MetropayGetaccountinfoPostReq{

    //用户第三方编号
    public String merchantId;

    public MetropayGetaccountinfoPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
