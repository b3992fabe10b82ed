/*
 * Response that adds an aliUid and a thirdId string to BaseResponse; the two ids are not linked or
 * checked here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class getThirdIdRsp extends BaseResponse {

    public String aliUid;
    public String thirdId;

    public getThirdIdRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
