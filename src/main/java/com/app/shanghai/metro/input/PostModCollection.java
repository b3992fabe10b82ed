/*
 * Wraps a CollectModReq for editing a favourite record in the public field _requestBody, set by
 * the constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**修改收藏记录
 */
public class PostModCollection {
    public CollectModReq _requestBody;

    public PostModCollection(CollectModReq req) {
        this._requestBody = req;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
