/*
 * Response with a list of TravelFlowModel items plus total and totalPage counts. The counts are
 * boxed Integers, so they are null until set, and unboxing them then throws.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class TravelFlowListRes extends BaseResponse {

    public Integer total;
    public Integer totalPage;
    public List<TravelFlowModel> travelFlowList;

    public TravelFlowListRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
