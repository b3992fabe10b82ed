/*
 * Each time it is subscribed, sends a new, unfilled request to the RPC proxy's
 * fetchOpenMerchantList, emits the single reply and completes. Exceptions go to the service's
 * observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.SongjiangbusOpenmerchantlistGetReq;
import com.app.shanghai.metro.output.MerchantListResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class OpenMerchantListFetcher implements ObservableOnSubscribe<MerchantListResp> {
    final MetroDataService api;

    OpenMerchantListFetcher(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<MerchantListResp> observableEmitter) {
        try {
            // The request carries no values set here, so every subscription makes an identical
            // call, and the reply is not saved by this class.
            observableEmitter.onNext(this.api.rpcProxy.fetchOpenMerchantList(new SongjiangbusOpenmerchantlistGetReq()));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
