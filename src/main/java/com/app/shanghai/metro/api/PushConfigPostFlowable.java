/*
 * Saves push settings. Each subscription posts the stored PostPushConfig through
 * api.rpcProxy.postPushConfig, emits the commonRes once and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostPushConfig;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class PushConfigPostFlowable implements FlowableOnSubscribe<commonRes> {
    final MetroDataService api;
    final PostPushConfig config;
    PushConfigPostFlowable(MetroDataService api, PostPushConfig config) {
        this.api = api;
        this.config = config;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            // A successful call ends with this one onNext followed by onComplete; a thrown
            // Exception reaches handleFlowableError instead.
            emitter.onNext(api.rpcProxy.postPushConfig(config));
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleFlowableError(emitter, ex);
        }
    }
}
