/*
 * Holds the new phone number, its verification code and the area code for a phone number change
 * request, all null until set.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 更换手机号
 */
public class MetroaccountChangebindPostReq{

    //手机号
    public String mobile;

    //验证码
    public String checkCode;

    //区域编码
    public String area;

    public MetroaccountChangebindPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
