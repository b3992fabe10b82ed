/*
 * Serves as an RxJava map step with a side effect: it stores the response's data field in shared
 * preferences under the "openList" key, then hands the unchanged response to the next operator.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.MerchantListResp;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import io.reactivex.functions.Function;

class OpenListSaveMapper implements Function<MerchantListResp, MerchantListResp> {
    final MetroDataService api;

    OpenListSaveMapper(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public MerchantListResp apply(MerchantListResp merchantListResp) throws Exception {
        // saveOpenList returns its argument, so discarding that result and returning the parameter
        // gives the same object.
        saveOpenList(merchantListResp);
        return merchantListResp;
    }

    public MerchantListResp saveOpenList(MerchantListResp merchantListResp) {
        SharePreferenceUtils.saveSharePerfence("openList", merchantListResp.data);
        return merchantListResp;
    }
}
