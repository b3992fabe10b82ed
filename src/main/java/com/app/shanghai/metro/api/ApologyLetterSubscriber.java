/*
 * Wraps the apology-letter RPC as a Flowable source. Each subscription calls
 * service.rpcProxy.getApologyLetter() on the subscribing thread, emits the one result and then
 * completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.ApologyLetterRsp;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ApologyLetterSubscriber implements FlowableOnSubscribe<ApologyLetterRsp> {
    final MetroDataService service;

    ApologyLetterSubscriber(MetroDataService service) {
        this.service = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<ApologyLetterRsp> em) {
        try {
            em.onNext(service.rpcProxy.getApologyLetter());
            em.onComplete();
        } catch (Exception e) {
            // Any exception from the call goes to the service's shared Flowable error handler, and
            // onComplete is skipped.
            service.handleFlowableError(em, e);
        }
    }
}
