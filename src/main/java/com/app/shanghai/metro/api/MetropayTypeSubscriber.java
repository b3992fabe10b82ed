/*
 * Fetches the pay type from the RPC proxy when subscribed, emitting that response once and
 * completing. Nothing is cached, so each new subscription triggers another call. Errors thrown by
 * the proxy or during emission are handed, together with the emitter, to handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.MetropayTypeRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class MetropayTypeSubscriber implements FlowableOnSubscribe<MetropayTypeRes> {
    final MetroDataService service;

    MetropayTypeSubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<MetropayTypeRes> emitter) {
        try {
            MetropayTypeRes res = service.rpcProxy.getMetropayType();
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
