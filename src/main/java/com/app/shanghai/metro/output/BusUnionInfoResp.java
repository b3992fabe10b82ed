/*
 * Response whose isOpen flag is a boxed Boolean, so callers must handle null as well as true and
 * false.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class BusUnionInfoResp extends BaseResponse {
    public Boolean isOpen;

    public BusUnionInfoResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
