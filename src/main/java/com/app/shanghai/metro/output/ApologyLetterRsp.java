/*
 * Response holding a list of ApologyLetter records in apologyLetter, alongside the common fields
 * inherited from BaseResponse.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class ApologyLetterRsp extends BaseResponse {
    public List<ApologyLetter> apologyLetter;

    public ApologyLetterRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
