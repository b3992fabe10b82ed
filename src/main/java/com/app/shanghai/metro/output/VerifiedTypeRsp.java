/*
 * Response holder that adds a list of VerifiedType entries to whatever BaseResponse already
 * carries; it has no logic of its own.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class VerifiedTypeRsp extends BaseResponse {
    public List<VerifiedType> verifiedTypeList;

    public VerifiedTypeRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
