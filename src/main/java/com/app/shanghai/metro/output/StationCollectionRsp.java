/*
 * Response pairing a stationCollectId with an isCollected string, both stored as text, on top of
 * the inherited BaseResponse fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class StationCollectionRsp extends BaseResponse {

    public String stationCollectId;
    public String isCollected;

    public StationCollectionRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
