/*
 * Calls the RPC proxy's fetchOpenCardStatus with a request carrying one merchant number on each
 * subscription, emits the reply once and completes. Exceptions go to the service's observable
 * error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.InterconnectOpencardGetReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class OpenCardStatusFetcher implements ObservableOnSubscribe<commonRes> {
    final MetroDataService api;
    final String merchantNo;

    OpenCardStatusFetcher(MetroDataService metroDataService, String merchantNo) {
        this.api = metroDataService;
        this.merchantNo = merchantNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> observableEmitter) {
        try {
            InterconnectOpencardGetReq interconnectOpencardGetReq = new InterconnectOpencardGetReq();
            // Only merchantNo is filled in. The request type matches the one OpenCardFetcher sends
            // to fetchOpenCard, so the two differ only in the proxy method they reach.
            interconnectOpencardGetReq.merchantNo = this.merchantNo;
            observableEmitter.onNext(this.api.rpcProxy.fetchOpenCardStatus(interconnectOpencardGetReq));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
