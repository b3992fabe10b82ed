/*
 * Fetches the letter-binding result through the RPC proxy each time it is subscribed, emits it as
 * the only item and completes. Exceptions go to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.MetroLetterBindRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class LetterBindFetcher implements ObservableOnSubscribe<MetroLetterBindRes> {
    final MetroDataService api;

    LetterBindFetcher(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<MetroLetterBindRes> observableEmitter) {
        try {
            // The call takes no arguments, so only the service captured at construction affects
            // what is requested.
            observableEmitter.onNext(this.api.rpcProxy.fetchLetterBind());
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
