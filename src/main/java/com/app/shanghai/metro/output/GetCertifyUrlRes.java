/*
 * Base response that adds a single url string and no behaviour; the field stays null until
 * assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class GetCertifyUrlRes extends BaseResponse {
    public String url;//认证url

    public GetCertifyUrlRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
