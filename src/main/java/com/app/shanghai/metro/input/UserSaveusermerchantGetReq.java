/*
 * Request carrying merchantNo, the merchant the user most recently authenticated with, so that it
 * can be saved.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * @Desc: 保存用户最近一次认证的商户
 */
public class UserSaveusermerchantGetReq {

    public String merchantNo;

    public UserSaveusermerchantGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
