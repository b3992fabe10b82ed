/*
 * Waits briefly, then fetches the lines result from the RPC proxy, emits it once and completes.
 * Exceptions, including an interruption of the wait, go to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.getLinesRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class LinesFetcher2 implements ObservableOnSubscribe<getLinesRes> {
    final MetroDataService api;

    LinesFetcher2(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<getLinesRes> observableEmitter) {
        try {
            // The 250 ms sleep blocks whichever thread runs subscribe. An interrupt during the
            // sleep skips the fetch entirely and lands in the catch block.
            Thread.sleep(250);
            observableEmitter.onNext(this.api.rpcProxy.fetchLines());
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
