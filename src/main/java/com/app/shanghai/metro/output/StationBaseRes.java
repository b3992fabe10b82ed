/*
 * Response with two separate lists of the same type, BaseInfo, named baseList and facilityList,
 * added to the inherited BaseResponse fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class StationBaseRes extends BaseResponse {
    public List<BaseInfo> baseList;
    public List<BaseInfo> facilityList;

    public StationBaseRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
