/*
 * Holds the fields for binding a phone number to a quick-login key, and PostBindPhone carries it
 * as its request body.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**绑定手机号请求
 */
public class QuickLoginBindReq {
    public String loginKey;
    public String area;
    public String mobile;
    public String verifCode;
    public String deviceId;
    public String loginSource;

    /**
     * The constructor fills five fields but not area, which stays null unless a caller sets it
     * afterwards.
     */
    public QuickLoginBindReq(String loginKey, String mobile, String verifCode, String deviceId,
                             String loginSource) {
        this.loginKey = loginKey;
        this.mobile = mobile;
        this.verifCode = verifCode;
        this.deviceId = deviceId;
        this.loginSource = loginSource;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
