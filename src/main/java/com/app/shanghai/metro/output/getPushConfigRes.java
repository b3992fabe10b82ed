/*
 * Response holding push settings as four strings: an allowed flag, a do-not-disturb flag, and a
 * start and end time. None of them is parsed here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class getPushConfigRes extends BaseResponse {
    public String startTime;
    public String allowed;
    public String noDisturb;
    public String endTime;

    public getPushConfigRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
