/*
 * Holds quick-login data, and each of the three constructors fills a different subset of the
 * fields, leaving the rest null.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class QuickLoginReq {
    public String authCode;
    public String deviceId;
    public String loginSource;
    public String weiboUid;
    public String weiboAccessToken;
    public String redirectUri;

    public QuickLoginReq(String authCode, String deviceId, String loginSource) {
        this.authCode = authCode;
        this.deviceId = deviceId;
        this.loginSource = loginSource;
    }

    /**
     * This Weibo form always sets loginSource to "weibo" and leaves authCode null.
     */
    public QuickLoginReq(String deviceId, String redirectUri, String weiboUid, String weiboAccessToken) {
        this.deviceId = deviceId;
        this.redirectUri = redirectUri;
        this.weiboUid = weiboUid;
        this.weiboAccessToken = weiboAccessToken;
        this.loginSource = "weibo";
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The argument order here is loginSource then authCode, the reverse of the three-argument
     * form, so swapping constructors silently swaps the values.
     */
    public QuickLoginReq(String loginSource, String authCode) {
        this.loginSource = loginSource;
        this.authCode = authCode;
    }
}
