/*
 * Response carrying certBodyTyepList, the list of CertBodyType options, plus the common
 * BaseResponse fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class CertBodyTypeRes extends BaseResponse {

    public List<CertBodyType> certBodyTyepList;

    public CertBodyTypeRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
