/*
 * Carries the single code field used to request the basic parameters for riding-code
 * authorization.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 乘车码授权 获取基础参数 请求参数
 */

public class RidingcodeauthGetbasicparamPostReq {
    public String code;

    public RidingcodeauthGetbasicparamPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
