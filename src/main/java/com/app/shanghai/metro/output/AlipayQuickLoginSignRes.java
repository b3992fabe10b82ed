/*
 * Server response for the quick-login signing step. It adds one sign string to the common fields
 * that BaseResponse provides.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class AlipayQuickLoginSignRes extends BaseResponse {

    public String sign;

    public AlipayQuickLoginSignRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
