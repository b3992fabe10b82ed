/*
 * Response that carries six string signing parameters alongside the BaseResponse fields. It holds
 * the values only and builds or checks no signature itself.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class WechatSignResp extends BaseResponse {

    public String appid;
    public String mch_id;
    public String sign_type;
    public String nonce_str;
    public String sign;
    public String path;

    public WechatSignResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
