/*
 * Response type that declares no fields of its own and so carries only what BaseResponse defines.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class MobileVerifRes extends BaseResponse {
    public MobileVerifRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
