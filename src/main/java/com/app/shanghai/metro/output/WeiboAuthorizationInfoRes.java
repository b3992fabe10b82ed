/*
 * Response holding three strings, an app key, an app secret and a redirect URI, added to the
 * BaseResponse fields; no logic is attached.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class WeiboAuthorizationInfoRes extends BaseResponse {
    public String appKey;
    public String appSecret;
    public String redirectUri;

    public WeiboAuthorizationInfoRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
