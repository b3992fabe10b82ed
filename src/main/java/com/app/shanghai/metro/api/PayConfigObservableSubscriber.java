/*
 * Observable counterpart of the Flowable pay config source. It calls getPayConfig on subscription,
 * emits the one result and completes, and routes failures to handleObservableError instead of the
 * Flowable handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayConfigObservableSubscriber implements ObservableOnSubscribe<commonRes> {
    final MetroDataService service;

    PayConfigObservableSubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<commonRes> emitter) {
        try {
            commonRes res = service.rpcProxy.getPayConfig();
            // RxJava 2 emitters reject a null value, so a null response surfaces as an error
            // rather than an item.
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleObservableError(emitter, e);
        }
    }
}
