/*
 * Response holding marketInfoList, a list of TMarketModel entries, added to the common fields that
 * BaseResponse supplies.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class AppMarketListResp extends BaseResponse {
    public List<TMarketModel> marketInfoList;

    public AppMarketListResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
