/*
 * Plain holder, not a BaseResponse, for an app token, a card id and an expiry in days, which is
 * stored as a string.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class XmOpenAccountDataRsp {

    public String appToken;

    public String expireDays;

    public String cardId;

    public XmOpenAccountDataRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
