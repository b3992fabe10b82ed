/*
 * Acts as a pass-through map step: it writes the merchant list response's data into shared
 * preferences under "openList" and returns the same response object, so later operators receive it
 * unchanged.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.MerchantListResp;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import io.reactivex.functions.Function;

class OpenListSaveFunction implements Function<MerchantListResp, MerchantListResp> {
    final MetroDataService api;

    OpenListSaveFunction(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public MerchantListResp apply(MerchantListResp merchantListResp) throws Exception {
        // The return value of saveOpenList is not needed because it is the same object that apply
        // returns.
        saveOpenList(merchantListResp);
        return merchantListResp;
    }

    public MerchantListResp saveOpenList(MerchantListResp merchantListResp) {
        SharePreferenceUtils.saveSharePerfence("openList", merchantListResp.data);
        return merchantListResp;
    }
}
