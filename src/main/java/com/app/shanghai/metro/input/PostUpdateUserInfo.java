/*
 * Wraps an UpdateUserInfoReq with the changed user details in the public field _requestBody, set
 * by the constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**更改用户信息
 */
public class PostUpdateUserInfo {
    public UpdateUserInfoReq _requestBody;

    public PostUpdateUserInfo(UpdateUserInfoReq req) {
        this._requestBody = req;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
