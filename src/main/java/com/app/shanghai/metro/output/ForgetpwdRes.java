/*
 * Base response adding three text fields, a verify id, a security id and securityRes; all stay
 * null until a value is assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class ForgetpwdRes extends BaseResponse {
    public String verify_id;
    public String security_id;
    public String securityRes;

    public ForgetpwdRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
