/*
 * Response carrying four strings, an app id, a merchant, a business type and a data payload, on
 * top of BaseResponse; nothing is decoded here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class XmSignApplyRsp extends BaseResponse {

    public String appId;

    public String merchant;

    public String bizType;

    public String data;

    public XmSignApplyRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
