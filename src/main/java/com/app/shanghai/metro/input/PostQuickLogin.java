/*
 * Wraps a QuickLoginReq with the login authorization data in the public field _requestBody, which
 * the constructor assigns directly.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**快速登录上传微博授权信息
 */
public class PostQuickLogin {
    public QuickLoginReq _requestBody;
    public PostQuickLogin(QuickLoginReq requestBody){
        this._requestBody = requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
