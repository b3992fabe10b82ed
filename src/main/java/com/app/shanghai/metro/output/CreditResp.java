/*
 * Base response carrying one flag, isOpen. It is kept as a boxed Boolean, so an absent value reads
 * as null rather than false.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class CreditResp extends BaseResponse {
    public Boolean isOpen;

    public CreditResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
