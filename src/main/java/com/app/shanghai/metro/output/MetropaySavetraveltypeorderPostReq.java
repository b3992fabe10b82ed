/*
 * Request wrapper whose only field, _requestBody, carries a travelTypeOrderReq object and has no
 * methods beyond its constructor.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class MetropaySavetraveltypeorderPostReq {
    public travelTypeOrderReq _requestBody;

    public MetropaySavetraveltypeorderPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
