/*
 * Logs out with one parameterless logout RPC per subscription. It emits the LogoutRes once and
 * completes, and routes exceptions to the shared MetroDataService error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.LogoutRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class LogoutFlowable implements FlowableOnSubscribe<LogoutRes> {
    final MetroDataService api;

    LogoutFlowable(MetroDataService service) {
        this.api = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<LogoutRes> emitter) {
        try {
            // Each re-subscription sends another logout call.
            emitter.onNext(api.rpcProxy.logout());
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter, e);
        }
    }
}
