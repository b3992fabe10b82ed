/*
 * Wraps a QuickLoginReq as _requestBody, the body of a post request for user identity information.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class UserGetidentifyinfoPostReq {

    public QuickLoginReq _requestBody;

    public UserGetidentifyinfoPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
