/*
 * Response with loginResultCode and authToken strings added to the BaseResponse fields; it stores
 * values only and has no methods.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class RegisterRes extends BaseResponse {
    public String loginResultCode;
    public String authToken;

    public RegisterRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
