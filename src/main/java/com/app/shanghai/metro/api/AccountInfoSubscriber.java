/*
 * Fetches account info for one merchant when a Flowable subscribes. It builds a request carrying
 * the stored merchant id, calls the service's RPC proxy synchronously, and emits the single
 * response followed by completion. Failures go to the service's shared Flowable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetropayGetaccountinfoPostReq;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class AccountInfoSubscriber implements FlowableOnSubscribe<MetroPayAccountInfoRes> {
    final MetroDataService service;
    final String merchantId;

    AccountInfoSubscriber(MetroDataService rpc, String merchantAccount) {
        service = rpc;
        merchantId = merchantAccount;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<MetroPayAccountInfoRes> emitter) {
        try {
            MetropayGetaccountinfoPostReq accountRequest = new MetropayGetaccountinfoPostReq();
            // The id is copied into a fresh request on every subscription, so resubscribing
            // repeats the call with the same merchant id.
            accountRequest.merchantId = merchantId;
            MetroPayAccountInfoRes res = service.rpcProxy.getAccountInfo(accountRequest);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
