/*
 * Reads the push settings with one parameterless getPushConfig call per subscription. It emits the
 * getPushConfigRes once, then completes, and sends exceptions to the shared Flowable error handler
 * on MetroDataService.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.getPushConfigRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class GetPushConfigFlowable implements FlowableOnSubscribe<getPushConfigRes> {
     final MetroDataService api;

    GetPushConfigFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<getPushConfigRes> emitter) {
        try {
            // The call's result is passed straight to onNext, so the subscribing thread waits for
            // the call to finish.
            emitter.onNext(api.rpcProxy.getPushConfig());
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleFlowableError(emitter, ex);
        }
    }
}
