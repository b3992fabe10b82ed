/*
 * Response whose only added field, paymentList, holds Payment entries next to the inherited
 * BaseResponse fields; it contains no logic.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class PaymentListRes extends BaseResponse {
    public ArrayList<Payment> paymentList;

    public PaymentListRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
