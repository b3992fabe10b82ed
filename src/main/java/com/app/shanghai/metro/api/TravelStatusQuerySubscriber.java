/*
 * Runs the proxy's queryTravelStatus call when subscribed and emits its commonRes once, then
 * completes. The call takes no parameters, so all subscriptions issue the same request. Any
 * exception during the call or emission is passed to handleFlowableError with the emitter.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class TravelStatusQuerySubscriber implements FlowableOnSubscribe<commonRes> {
    final MetroDataService service;

    TravelStatusQuerySubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            commonRes res = service.rpcProxy.queryTravelStatus();
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
