/*
 * Acts as a Flowable source: it fetches an appOssTokenRes through the RPC proxy, emits it once and
 * completes. Exceptions go to the service's Flowable error handler instead of the observable one
 * used by the Observable-based fetchers.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.appOssTokenRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class OssTokenFetcher implements FlowableOnSubscribe<appOssTokenRes> {
    final MetroDataService api;

    OssTokenFetcher(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<appOssTokenRes> flowableEmitter) {
        try {
            // No request object is built, so each subscription repeats the same call.
            flowableEmitter.onNext(this.api.rpcProxy.fetchOssToken());
            flowableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleFlowableError(flowableEmitter, exc);
        }
    }
}
