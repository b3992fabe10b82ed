/*
 * Base response holding metropayList, a list of plain strings rather than model objects, which
 * stays null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class MerchantPaymentResp extends BaseResponse {
    public List<String> metropayList;

    public MerchantPaymentResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
