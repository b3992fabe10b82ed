/*
 * Wraps a CollectStationReq in the public field _requestBody; the constructor stores the given
 * request as it is.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/** 收藏站点
 */
public class PostCollectStation {
    public CollectStationReq _requestBody;

    public PostCollectStation(CollectStationReq req) {
        this._requestBody = req;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
