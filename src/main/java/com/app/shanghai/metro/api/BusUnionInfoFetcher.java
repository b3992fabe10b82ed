/*
 * On subscribe, queries bus union info for the merchant code given at construction, using a fixed
 * city code of "021". It emits the single response and completes. Exceptions from building or
 * sending the request go to the service's handleObservableError rather than being thrown to the
 * subscriber.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.SjOpenQueryReq;
import com.app.shanghai.metro.output.BusUnionInfoResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class BusUnionInfoFetcher implements ObservableOnSubscribe<BusUnionInfoResp> {


    final MetroDataService api;
    final String merchantCode;

    BusUnionInfoFetcher(MetroDataService api, String merchantCode) {
        this.api = api;
        this.merchantCode = merchantCode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<BusUnionInfoResp> emitter) {
        try {
            SjOpenQueryReq req = new SjOpenQueryReq();
            // The city code is fixed; only merchantCode varies between instances.
            req.cityCode = "021";
            req.merchantCode = merchantCode;
            BusUnionInfoResp result = this.api.rpcProxy.queryBusUnionInfo(req);
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }
    }
}
