/*
 * Plain request holder with two public string fields, refundType and metropayType, and no methods
 * beyond its constructor.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class MetropayRefundqueryGetReq {

    public String refundType;
    public String metropayType;

    public MetropayRefundqueryGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
