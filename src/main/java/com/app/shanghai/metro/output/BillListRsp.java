/*
 * Bill list response that adds message, code and a nested BillData. The bill records therefore sit
 * at data.data.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class BillListRsp extends BaseResponse{
    public String message;
    public String code;
    public BillData data;

    public BillListRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
