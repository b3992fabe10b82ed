/*
 * On each subscription, calls the RPC proxy's no-argument fetchCommonRes, emits the reply as the
 * only item and completes. Any exception goes to the service's observable error handler instead of
 * escaping subscribe.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class CommonResFetcher implements ObservableOnSubscribe<commonRes> {
    final MetroDataService api;

    CommonResFetcher(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> observableEmitter) {
        try {
            // No request object is built, so every subscription makes an identical call.
            observableEmitter.onNext(this.api.rpcProxy.fetchCommonRes());
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
