/*
 * Response adding alipayUserId and access_token strings to the BaseResponse fields; it only holds
 * these values and does no validation.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class RidingCodeAuthBasicRsp extends BaseResponse {
    public String alipayUserId;
    public String access_token;

    public RidingCodeAuthBasicRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
