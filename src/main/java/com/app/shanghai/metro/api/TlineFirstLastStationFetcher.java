/*
 * On subscribe, calls getStationByDirection with a request whose direction is fixed to "上行", emits
 * the TlineFirstLastStationRsp and completes. Failures go to handleObservableError. No constructor
 * argument changes the request, so every instance sends identical data.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.LineGetstationbydirectionGetReq;
import com.app.shanghai.metro.output.TlineFirstLastStationRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class TlineFirstLastStationFetcher implements ObservableOnSubscribe<TlineFirstLastStationRsp> {

    final MetroDataService api;


    TlineFirstLastStationFetcher(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<TlineFirstLastStationRsp> emitter) {
        try {
            LineGetstationbydirectionGetReq req = new LineGetstationbydirectionGetReq();
            // direction is the only field set. Querying any other direction would need a new field
            // and a constructor parameter.
            req.direction = "上行";
            TlineFirstLastStationRsp result = this.api.rpcProxy.getStationByDirection(req);
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }
    }

}
