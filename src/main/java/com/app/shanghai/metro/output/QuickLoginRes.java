/*
 * Response holding eight string fields such as authToken, loginKey, authUrl, verify_id and
 * userName; it only stores these values and runs no checks on them.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class QuickLoginRes extends BaseResponse {
    public String authToken;
    public String loginKey;
    public String authUrl;
    public String loginResultCode;
    public String securityRes;
    public String verify_id;
    public String security_id;
    public String userName;

    public QuickLoginRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
