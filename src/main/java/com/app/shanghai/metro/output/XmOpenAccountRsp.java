/*
 * Response that adds a single appToken string to the fields inherited from BaseResponse.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class XmOpenAccountRsp extends BaseResponse {

    public String appToken;

    public XmOpenAccountRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
