/*
 * Response listing TrailDetailModel entries, each holding carriage number, temperature, weight and
 * congestion as strings.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

//列车数据响应
public class TrainDetailGetRes extends BaseResponse {


    public List<TrailDetailModel> trainModelList;

    public TrainDetailGetRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
