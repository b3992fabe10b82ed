/*
 * Response that adds a lossId and a count to BaseResponse; count is a string, not a number.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class applyCreateResp extends BaseResponse {
    public String lossId;
    public String count;

    public applyCreateResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
