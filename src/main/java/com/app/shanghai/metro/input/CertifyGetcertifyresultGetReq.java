/*
 * Carries the single certifyType query value for a GET request that looks up a certification
 * result; it starts null until the caller assigns it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 查询认证结果
 */
public class CertifyGetcertifyresultGetReq{

    //芝麻认证类型
    public String certifyType;

    public CertifyGetcertifyresultGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
