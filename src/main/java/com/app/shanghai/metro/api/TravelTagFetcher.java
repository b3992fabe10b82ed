/*
 * On subscribe, fetches travel tags with the parameterless getTravelTag call, emits the single
 * TraveTagResp and completes. Any exception goes to handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TraveTagResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class TravelTagFetcher implements ObservableOnSubscribe<TraveTagResp> {

    final MetroDataService api;


    TravelTagFetcher(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<TraveTagResp> emitter) {
        try {
            // No request object is built; only the service is needed.
            TraveTagResp result = this.api.rpcProxy.getTravelTag();
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
           api.handleObservableError(emitter, ex);
        }
    }
}
