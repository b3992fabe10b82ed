/*
 * Response that adds one status string to BaseResponse; its possible values are not checked here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class XmSignQueryResp extends BaseResponse {

    public String status;

    public XmSignQueryResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
