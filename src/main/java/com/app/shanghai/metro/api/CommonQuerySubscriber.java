/*
 * Turns the proxy's queryCommonRes call into a Flowable that, on each subscription, performs the
 * call synchronously, emits its one result and completes. Any exception from the call or the
 * emission is passed with the emitter to the service's handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class CommonQuerySubscriber implements FlowableOnSubscribe<commonRes> {
    final MetroDataService service;

    CommonQuerySubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            commonRes res = service.rpcProxy.queryCommonRes();
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
