/*
 * Calls the RPC proxy's fetchOpenMerchantList with a new request on each subscription, emits the
 * reply once and completes. Exceptions are passed to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.SongjiangbusOpenmerchantlistGetReq;
import com.app.shanghai.metro.output.MerchantListResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class MerchantListFetcher implements ObservableOnSubscribe<MerchantListResp> {
    final MetroDataService api;

    MerchantListFetcher(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<MerchantListResp> observableEmitter) {
        try {
            // None of the request's fields are set here. The response is emitted without being
            // stored; OpenListSaveFunction and OpenListSaveMapper are the types in this package
            // that write a merchant list to preferences.
            observableEmitter.onNext(this.api.rpcProxy.fetchOpenMerchantList(new SongjiangbusOpenmerchantlistGetReq()));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
