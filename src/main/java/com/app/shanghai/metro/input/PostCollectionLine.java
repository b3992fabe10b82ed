/*
 * Wraps a CollectLineReq for saving a line as a favourite in the public field _requestBody, set by
 * the constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/** 收藏线路
 */
public class PostCollectionLine {
    public CollectLineReq _requestBody;
    public PostCollectionLine(CollectLineReq requestBody){
        this._requestBody = requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
