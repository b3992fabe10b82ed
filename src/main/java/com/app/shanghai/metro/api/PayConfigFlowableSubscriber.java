/*
 * Flowable source for the proxy's getPayConfig call: each subscription runs the call
 * synchronously, emits its commonRes and completes. It makes the same call as the Observable-based
 * pay config subscriber and differs only in the emitter type and the error handler it uses.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class PayConfigFlowableSubscriber implements FlowableOnSubscribe<commonRes> {
    final MetroDataService service;

    PayConfigFlowableSubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            commonRes res = service.rpcProxy.getPayConfig();
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
