/*
 * Wraps a MobileVerifReq, the request for a phone verification code, in the public field
 * _requestBody, set by the constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**发送手机验证码
 */
public class PostSendVerificationCode {
    public MobileVerifReq _requestBody;
    public PostSendVerificationCode(MobileVerifReq requestBody){
        this._requestBody = requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
