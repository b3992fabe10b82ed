/*
 * Holds one bind flag for account setup.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 解绑请求
 */

public class SetUpAccountReq {
    //0：绑定1：解绑
    public int isNotBind;

    public SetUpAccountReq() {
        // Defaults to 1, which the field comment marks as unbind; set 0 afterwards to bind.
        this.isNotBind = 1;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
