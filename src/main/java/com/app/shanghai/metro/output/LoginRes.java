/*
 * Base response for a login attempt carrying an auth token, verify and security ids, securityRes
 * and a result code, all text and null until set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class LoginRes extends BaseResponse {
    public String authToken;
    public String verify_id;
    public String security_id;
    public String securityRes;
    public String loginResultCode;

    public LoginRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
