/*
 * Fetches the verified type data as a one-shot Flowable. Each subscription calls getVerifiedType
 * with no arguments, emits the VerifiedTypeRsp and then completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.VerifiedTypeRsp;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class VerifiedTypeFlowable implements FlowableOnSubscribe<VerifiedTypeRsp> {
    final MetroDataService api;

    VerifiedTypeFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<VerifiedTypeRsp> emitter) {
        // On any exception from the call, onComplete is skipped and handleFlowableError receives
        // the emitter and the exception.
        try {
            emitter.onNext(api.rpcProxy.getVerifiedType());
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
