/*
 * Response that adds a list of applyInfo records to BaseResponse; the list is null until something
 * assigns it.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class applyInfoResp extends BaseResponse {
    public List<applyInfo> applyList;

    public applyInfoResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
