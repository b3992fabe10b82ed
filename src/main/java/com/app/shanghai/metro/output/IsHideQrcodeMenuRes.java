/*
 * Base response with one boxed Boolean, isHide, so a missing value reads as null; unboxing that
 * null would throw a NullPointerException.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class IsHideQrcodeMenuRes extends BaseResponse{
    public Boolean isHide;

    public IsHideQrcodeMenuRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
