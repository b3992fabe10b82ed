/*
 * Asks the server whether the QR code menu should be hidden, as a one-shot Flowable. The call
 * takes no arguments, emits one IsHideQrcodeMenuRes and then completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.IsHideQrcodeMenuRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class HideQrcodeMenuFlowable implements FlowableOnSubscribe<IsHideQrcodeMenuRes> {
    final MetroDataService api;

    HideQrcodeMenuFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<IsHideQrcodeMenuRes> emitter) {
        // Any exception from the RPC skips onComplete and goes to the service's flowable error
        // handler instead.
        try {
            emitter.onNext(api.rpcProxy.isHideQrcodeMenu());
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
