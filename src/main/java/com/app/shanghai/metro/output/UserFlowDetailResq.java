/*
 * Response wrapping a single UserAssetsFlowDetailResp in orderDetail. That field stays null until
 * set, so callers must check it before reading its fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class UserFlowDetailResq extends BaseResponse {
    public UserAssetsFlowDetailResp orderDetail;

    public UserFlowDetailResq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
