/*
 * Wraps a QuickLoginBindReq carrying the phone-binding data in the single public field
 * _requestBody, which the constructor assigns.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**绑定手机号
 */
public class PostBindPhone {
    public QuickLoginBindReq _requestBody;
    public PostBindPhone(QuickLoginBindReq requestBody){
        this._requestBody = requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
