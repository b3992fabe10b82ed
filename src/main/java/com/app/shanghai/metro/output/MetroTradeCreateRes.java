/*
 * Response model that adds a single orderStr string to the fields inherited from BaseResponse and
 * holds data only.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class MetroTradeCreateRes extends BaseResponse {
    public String orderStr;

    public MetroTradeCreateRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
