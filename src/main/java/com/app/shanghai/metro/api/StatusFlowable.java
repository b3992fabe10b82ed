package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Binds the push device (its token goes in the common headers) with one push.bind call
 * (getCommonRes) per subscription, emitted as a single item and followed by completion.
 */
class StatusFlowable implements FlowableOnSubscribe<commonRes> {
    final MetroDataService api;

    StatusFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            emitter.onNext(api.rpcProxy.getCommonRes());
            emitter.onComplete();
        } catch (Exception ex) {
            // Only Exception is caught. An Error thrown by the call escapes this method.
            api.handleFlowableError(emitter, ex);
        }
    }
}
