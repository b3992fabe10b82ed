/*
 * Base response carrying an auth token, securityRes, a login key and a result code, all public
 * strings that stay null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class LoginRiskConfirmRes extends BaseResponse {
    public String authToken;
    public String securityRes;
    public String loginKey;
    public String loginResultCode;

    public LoginRiskConfirmRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
