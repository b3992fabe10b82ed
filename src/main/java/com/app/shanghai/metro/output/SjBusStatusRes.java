/*
 * Response adding a single status string to the BaseResponse fields; the value is not interpreted
 * anywhere in this class.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class SjBusStatusRes extends BaseResponse {
    public String status;

    public SjBusStatusRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
