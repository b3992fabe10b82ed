/*
 * Response that adds an authToken and a loginResultCode string to the BaseResponse fields, with no
 * logic of its own.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class QuickLoginBindRes extends BaseResponse {
    public String authToken;
    public String loginResultCode;

    public QuickLoginBindRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
