/*
 * Flowable wrapper around the proxy's getTravelStatus call, differing from the queryTravelStatus
 * wrapper only in which proxy method it invokes. It performs the call inside subscribe, then emits
 * one commonRes and completes, or hands the exception to handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class TravelStatusSubscriber implements FlowableOnSubscribe<commonRes> {
    final MetroDataService service;

    TravelStatusSubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            commonRes res = service.rpcProxy.getTravelStatus();
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
