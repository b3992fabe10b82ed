/*
 * Carries the phone number, verification code and new password for resetting a forgotten password;
 * the constructor does not set area, so it stays null unless assigned.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 忘记密码  修改并重置密码
 */
public class ForgetpwdReq{

    //手机号
    public String mobile;

    //验证码
    public String verifCode;

    //密码
    public String password;

    //区域编码
    public String area;

    public ForgetpwdReq(String mobile, String verifCode, String password) {
        this.mobile = mobile;
        this.verifCode = verifCode;
        this.password = password;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
