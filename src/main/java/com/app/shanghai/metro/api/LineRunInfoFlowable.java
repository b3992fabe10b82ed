/*
 * Wraps the line run-info query as a cold Flowable source. Each subscription calls
 * api.rpcProxy.getLineRunInfo with the stored RouteGetlineruninfoGetReq, emits the
 * GetLineRunInfoRes and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.GetLineRunInfoRes;
import com.app.shanghai.metro.output.RouteGetlineruninfoGetReq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class LineRunInfoFlowable implements FlowableOnSubscribe<GetLineRunInfoRes> {
    final MetroDataService api;
    final RouteGetlineruninfoGetReq request;

    LineRunInfoFlowable(MetroDataService api, RouteGetlineruninfoGetReq request) {
        this.api = api;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<GetLineRunInfoRes> emitter) {
        try {
            // onComplete follows only a successful call. A subscriber sees either one item
            // followed by completion, or whatever handleFlowableError signals.
            emitter.onNext(api.rpcProxy.getLineRunInfo(request));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter, e);
        }
    }
}
