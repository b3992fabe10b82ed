/*
 * Carries a PositionReq as _requestBody to upload the current coordinates, and the constructor
 * leaves it null.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 上传当前坐标到后台
 */

public class SafemetroGetpositionPostReq {
    public PositionReq _requestBody;

    public SafemetroGetpositionPostReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
