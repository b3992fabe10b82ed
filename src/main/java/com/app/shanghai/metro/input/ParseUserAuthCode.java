/*
 * Wraps a QuickLoginReq as the _requestBody of the login call to the metro service, taking it
 * unchanged in the only constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 地铁客户端登录请求上海地铁接口
 */
public class ParseUserAuthCode {

    public QuickLoginReq _requestBody;

    public ParseUserAuthCode(QuickLoginReq _requestBody) {
        this._requestBody = _requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
