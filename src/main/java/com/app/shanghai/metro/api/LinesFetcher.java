/*
 * A Flowable source that fetches all lines with the parameterless getLines call, emits the single
 * result and completes. Failures go to the service's handleFlowableError, not to the handler the
 * Observable fetchers use.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.getLinesRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Purpose:获取地铁线路
 */
class LinesFetcher implements FlowableOnSubscribe<getLinesRes> {

    final MetroDataService api;


    LinesFetcher(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public void subscribe(FlowableEmitter<getLinesRes> emitter) throws Exception {
        try {
            // No request object is built; the call takes no arguments.
            getLinesRes result = this.api.rpcProxy.getLines();
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleFlowableError(emitter, ex);
        }
    }
}
