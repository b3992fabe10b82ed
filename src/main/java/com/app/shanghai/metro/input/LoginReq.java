/*
 * Builds the login POST body. The constructor takes the phone, login type, password, verification
 * code and device ID, while area is left null and set separately through setArea.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 登录
 */
public class LoginReq{

    //手机号
    public String mobile;

    //登录方式
    public String loginType;

    //密码
    public String password;

    //验证码
    public String verifCode;

    //设备id
    public String deviceId;

    //区域编码
    public String area;

    /**
     * Stores each value as given without validation, so null or empty inputs are sent unchanged.
     */
    public LoginReq(String mobile, String loginType, String password, String verifCode, String deviceId) {
        this.mobile = mobile;
        this.loginType = loginType;
        this.password = password;
        this.verifCode = verifCode;
        this.deviceId = deviceId;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
