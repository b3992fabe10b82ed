/*
 * Holds the data for registering with a mobile number, verification code, password and device id.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 注册请求
 */
public class RegisterReq {
    public String area;
    public String mobile;
    public String verifCode;
    public String password;
    public String deviceId;

    /**
     * The constructor sets four fields but not area, which stays null unless it is assigned
     * afterwards.
     */
    public RegisterReq(String mobile, String verifCode, String password, String deviceId) {
        this.mobile = mobile;
        this.verifCode = verifCode;
        this.password = password;
        this.deviceId = deviceId;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
