/*
 * Response carrying qrcodeData, a single string with the data for a QR code, plus the common
 * BaseResponse fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class CloudBomInfoRes extends BaseResponse{

    public String qrcodeData;

    public CloudBomInfoRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
