/*
 * Base response carrying the user's bound subscription record in userBindEmail, typed with the
 * same request class used by MetroLetterBindInfo; null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.input.MetroapologyEmailsubscriptionGetReq;

public class MetroLetterBindRes extends BaseResponse{
    public MetroapologyEmailsubscriptionGetReq userBindEmail;

    public MetroLetterBindRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
