/*
 * Base response that adds a single text field, securityRes, which is left null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class ForgetPwdRiskConfirmRes extends BaseResponse {
    public String securityRes;

    public ForgetPwdRiskConfirmRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
