/*
 * Wraps a CollectionDelReq for deleting a favourite record in the public field _requestBody, set
 * by the constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**删除收藏记录
 */
public class PostDelCollection {
    public CollectionDelReq _requestBody;

    public PostDelCollection(CollectionDelReq req) {
        this._requestBody = req;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
