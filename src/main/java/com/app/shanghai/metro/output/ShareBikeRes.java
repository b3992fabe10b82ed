/*
 * Response carrying a list of CommonConfigModel entries in shareBikeList and one CommonAdModel in
 * shareBikeAd, in addition to the inherited BaseResponse fields.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class ShareBikeRes extends BaseResponse {
    public List<CommonConfigModel> shareBikeList;
    public CommonAdModel shareBikeAd;

    public ShareBikeRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
