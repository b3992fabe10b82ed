/*
 * Response grouping BannerAd entries into five separate lists named by placement: general, top,
 * center special, center and pop-up. It also carries the common BaseResponse fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerAdRes extends BaseResponse implements Serializable {
    public ArrayList<BannerAd> bannerList;
    public ArrayList<BannerAd> topBannerList;
    public ArrayList<BannerAd> centerSpecialBannerList;
    public ArrayList<BannerAd> centerBannerList;
    public ArrayList<BannerAd> popBannerList;

    public BannerAdRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
