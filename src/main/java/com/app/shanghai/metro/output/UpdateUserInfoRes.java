/*
 * Response type with no fields of its own; all its instance data comes from BaseResponse.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class UpdateUserInfoRes  extends BaseResponse {
    public UpdateUserInfoRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
