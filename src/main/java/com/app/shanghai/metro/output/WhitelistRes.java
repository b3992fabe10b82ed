/*
 * Response adding one applyStatus string to BaseResponse; the status is not interpreted here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class WhitelistRes extends BaseResponse {

    public String applyStatus;

    public WhitelistRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
