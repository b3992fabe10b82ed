/*
 * Carries the reason text for an account closure application; the constructor leaves it null for
 * the caller to fill.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 注销账户
 */
public class MetroaccountLogoutapplyPostReq{

    //注销原因
    public String applyReason;

    public MetroaccountLogoutapplyPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
