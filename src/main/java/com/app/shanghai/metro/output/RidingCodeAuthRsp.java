/*
 * Response whose single added field, result, is a string kept next to the inherited BaseResponse
 * fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class RidingCodeAuthRsp extends BaseResponse {
    public String result;

    public RidingCodeAuthRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
