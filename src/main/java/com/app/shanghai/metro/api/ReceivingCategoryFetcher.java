/*
 * Acts as a Flowable source that fetches the receiving categories through the RPC proxy, emits the
 * list once and completes. Exceptions go to the service's Flowable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.RecevingListCategory;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ReceivingCategoryFetcher implements FlowableOnSubscribe<RecevingListCategory> {
    final MetroDataService api;

    ReceivingCategoryFetcher(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<RecevingListCategory> flowableEmitter) {
        try {
            // The call takes no arguments, so every subscription yields a fresh request for the
            // same data.
            flowableEmitter.onNext(this.api.rpcProxy.fetchReceivingCategories());
            flowableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleFlowableError(flowableEmitter, exc);
        }
    }
}
