/*
 * Plain holder for one string, jsonContent; the content is neither parsed nor validated here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class travelTypeOrderReq {
    public String jsonContent;

    public travelTypeOrderReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
