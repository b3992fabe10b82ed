/*
 * Response holding a list of TravelScoreTag entries beyond what BaseResponse holds. The list
 * starts null and is never defaulted to empty here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class TraveTagResp extends BaseResponse {

    public List<TravelScoreTag> travelScoreTag;

    public TraveTagResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
