/*
 * Wraps a LoginPasswordModel from this same package as _requestBody. The constructor stores that
 * reference directly, so null passes through unchecked.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 **modifypwd 数据模型
 **
 **/
public class UserModifypwdPostReq{
    public LoginPasswordModel _requestBody;


    /**
     * @/metro-user/modifypwd 初始化请求数据
     *
     */
    public UserModifypwdPostReq(LoginPasswordModel _requestBody){
        this._requestBody = _requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
