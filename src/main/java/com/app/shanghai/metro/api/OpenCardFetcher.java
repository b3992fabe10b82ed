/*
 * Calls the RPC proxy's fetchOpenCard with a request carrying one merchant number, emits the reply
 * once and completes. Exceptions are passed to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.InterconnectOpencardGetReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class OpenCardFetcher implements ObservableOnSubscribe<commonRes> {
    final MetroDataService api;
    final String merchantNo;

    OpenCardFetcher(MetroDataService metroDataService, String merchantNo) {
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
            // The merchant number is the only field set on the request. OpenCardStatusFetcher
            // builds the same request type and differs only in calling fetchOpenCardStatus.
            interconnectOpencardGetReq.merchantNo = this.merchantNo;
            observableEmitter.onNext(this.api.rpcProxy.fetchOpenCard(interconnectOpencardGetReq));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
