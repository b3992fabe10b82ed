/*
 * Wraps a PushConfigReq carrying push settings in the public field _requestBody, which the
 * constructor sets once.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**推送配置
 */
public class PostPushConfig {
    public PushConfigReq _requestBody;
    public PostPushConfig(PushConfigReq requestBody){
        this._requestBody = requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
