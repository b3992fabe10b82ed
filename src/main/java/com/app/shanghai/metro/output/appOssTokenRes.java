/*
 * Response holding four credential strings: an access key id, a key secret, a security token and
 * an expiration. The expiration stays a string, so no time comparison happens in this class.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class appOssTokenRes extends BaseResponse {
    public String accessKeyId;
    public String accessKeySecret;
    public String expiration;
    public String securityToken;

    public appOssTokenRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
