/*
 * Fetches a TInfoModel through getTInfo with no arguments, as a one-shot Flowable. Each
 * subscription emits one result and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TInfoModel;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class TInfoFlowable implements FlowableOnSubscribe<TInfoModel> {
    final MetroDataService api;

    TInfoFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<TInfoModel> emitter) {
        // StationInfoFlowable returns the same model type, but for a single id.
        try {
            emitter.onNext(api.rpcProxy.getTInfo());
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
