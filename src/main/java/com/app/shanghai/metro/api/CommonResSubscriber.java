/*
 * Emits the single result of the proxy's getCommonRes call to a Flowable subscriber and then
 * completes, running the call on whatever thread subscribes. It takes no arguments beyond the
 * service, so every subscription sends an identical request.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class CommonResSubscriber implements FlowableOnSubscribe<commonRes> {
    final MetroDataService service;

    CommonResSubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            commonRes res = service.rpcProxy.getCommonRes();
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
