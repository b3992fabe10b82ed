/*
 * Holds banner query values. The constructor sets the business type, show type and position, while
 * merchantNo and channelCode remain null until the caller fills them.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class GetAppBanner {
    public String bizType;
    public String showType;
    public String showPosition;
    public String merchantNo;
    public String channelCode;

    public GetAppBanner(String bizType, String showType, String showPosition) {
        this.bizType = bizType;
        this.showType = showType;
        this.showPosition = showPosition;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
