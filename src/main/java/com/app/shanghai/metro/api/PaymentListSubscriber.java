/*
 * Loads the payment list from the RPC proxy when a Flowable subscribes, passing no parameters,
 * then emits the PaymentListRes and completes. The call happens inside subscribe, so nothing is
 * fetched until a subscriber arrives, and every subscription fetches anew.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.PaymentListRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class PaymentListSubscriber implements FlowableOnSubscribe<PaymentListRes> {
    final MetroDataService service;

    PaymentListSubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<PaymentListRes> emitter) {
        try {
            PaymentListRes res = service.rpcProxy.getPaymentList();
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
