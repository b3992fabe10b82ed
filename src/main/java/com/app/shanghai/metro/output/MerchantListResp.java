/*
 * Base response holding the merchant list in a data field of QrMarchant entries, null until
 * assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class MerchantListResp extends BaseResponse {
    public List<QrMarchant> data;

    public MerchantListResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
