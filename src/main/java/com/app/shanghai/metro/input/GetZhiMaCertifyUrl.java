/*
 * Holds the return URL, and optionally a certification type, for certification calls. The
 * one-argument constructor leaves certifyType null, and the two-argument one sets both fields.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class GetZhiMaCertifyUrl {

    public String returnUrl;

    public String certifyType;

    //请求芝麻信息获取url时
    public GetZhiMaCertifyUrl(String returnUrl) {
        this.returnUrl = returnUrl;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    //查询芝麻认证结果时
    public GetZhiMaCertifyUrl(String returnUrl, String certifyType) {
        this.returnUrl = returnUrl;
        this.certifyType = certifyType;
    }
}
