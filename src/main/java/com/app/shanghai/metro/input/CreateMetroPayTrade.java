/*
 * Wraps a TMetroPayTradeInfoModel as the _requestBody of a request, taking it in the only
 * constructor and storing it as given.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class CreateMetroPayTrade {

    public TMetroPayTradeInfoModel _requestBody;

    public CreateMetroPayTrade(TMetroPayTradeInfoModel _requestBody) {
        this._requestBody = _requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
