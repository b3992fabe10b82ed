/*
 * Response whose only own field, result, wraps a StationSimpleRsp with the station summary and its
 * StationModel list; result may be null.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class StationSimpleResponse extends BaseResponse {


    public StationSimpleRsp result;

    public StationSimpleResponse() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
