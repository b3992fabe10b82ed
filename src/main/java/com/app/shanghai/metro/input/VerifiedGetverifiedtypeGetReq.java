/*
 * Request for fetching a verification type, carrying only an authToken string that the caller sets
 * after construction.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * @Desc: 获取认证类型
 */
public class VerifiedGetverifiedtypeGetReq {

    public String authToken;

    public VerifiedGetverifiedtypeGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
