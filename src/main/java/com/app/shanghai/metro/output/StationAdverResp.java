/*
 * Response holding bannerList, a list of BannerAd entries, next to the inherited BaseResponse
 * fields; it has no behavior of its own.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class StationAdverResp extends BaseResponse {
    public List<BannerAd> bannerList;

    public StationAdverResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
