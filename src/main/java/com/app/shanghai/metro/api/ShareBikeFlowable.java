/*
 * Fetches shared bike data as a one-shot Flowable. Each subscription calls getShareBike with no
 * arguments, emits the single ShareBikeRes and then completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.ShareBikeRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ShareBikeFlowable implements FlowableOnSubscribe<ShareBikeRes> {
    final MetroDataService api;

    ShareBikeFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<ShareBikeRes> emitter) {
        // A failure skips onComplete. The emitter and the exception go to the service's flowable
        // error handler instead.
        try {
            emitter.onNext(api.rpcProxy.getShareBike());
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
