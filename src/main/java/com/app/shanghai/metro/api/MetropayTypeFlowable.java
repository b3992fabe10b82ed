/*
 * Fetches the metropay type list as a one-shot Flowable. Each subscription calls getMetropayType
 * with no arguments, emits the single MetropayTypeRes and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.MetropayTypeRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class MetropayTypeFlowable implements FlowableOnSubscribe<MetropayTypeRes> {

    final MetroDataService api;

    MetropayTypeFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<MetropayTypeRes> emitter) {
        // If the call fails, neither emission happens, and handleFlowableError receives the
        // emitter and the exception.
        try {
            emitter.onNext(api.rpcProxy.getMetropayType());
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
