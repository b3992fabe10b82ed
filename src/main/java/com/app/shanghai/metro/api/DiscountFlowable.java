/*
 * Fetches discount data as a one-item Flowable source. Each subscription calls
 * api.rpcProxy.getDiscount with the stored GetDiscountGetReq, emits the DiscountRes and then
 * completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetDiscountGetReq;
import com.app.shanghai.metro.output.DiscountRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class DiscountFlowable implements FlowableOnSubscribe<DiscountRes> {
    final MetroDataService api;
    final GetDiscountGetReq request;

    DiscountFlowable(MetroDataService api, GetDiscountGetReq request) {
        this.api = api;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<DiscountRes> emitter) {
        try {
            // If getDiscount returns null, the RxJava 2 emitter itself signals a
            // NullPointerException, so that case skips handleFlowableError.
            emitter.onNext(api.rpcProxy.getDiscount(request));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter, e);
        }
    }
}
