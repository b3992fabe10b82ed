/*
 * Holds the query values for opening a card; the caller sets the merchant number, the third-party
 * user ID and the authorization token.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 交通宝开卡
 */
public class InterconnectOpencardGetReq{

    //大商户编号
    public String merchantNo;

    /**
     * The channel code is preset to the literal metropay, so callers need not assign it.
     */
    public String metropay = "metropay"; // metropay 渠道编号

    //用户第三方编号
    public String thirdId;

    //用户授权token
    public String authToken;

    public InterconnectOpencardGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
