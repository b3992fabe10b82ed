/*
 * Base response wrapping one MetroPayAccountInfo object, null until assigned, so callers must
 * check it before reading the account fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class MetroPayAccountInfoRes extends BaseResponse {
    public MetroPayAccountInfo metroPayAccountInfo;

    public MetroPayAccountInfoRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
