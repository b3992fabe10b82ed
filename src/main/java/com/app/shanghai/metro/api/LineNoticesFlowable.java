/*
 * Fetches the notice list for a line. On each subscription the stored RouteGetlinenoticelistGetReq
 * is sent through api.rpcProxy.getLineNoticeList, the GetNoticesRes is emitted as the only item
 * and the stream completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.GetNoticesRes;
import com.app.shanghai.metro.output.RouteGetlinenoticelistGetReq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class LineNoticesFlowable implements FlowableOnSubscribe<GetNoticesRes> {
    final MetroDataService api;
    final RouteGetlinenoticelistGetReq request;

    LineNoticesFlowable(MetroDataService api, RouteGetlinenoticelistGetReq request) {
        this.api = api;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    public void subscribe(FlowableEmitter<GetNoticesRes> emitter) {
        try {
            emitter.onNext(api.rpcProxy.getLineNoticeList(request));
            emitter.onComplete();
        } catch (Exception e) {
            // Failures are handed to MetroDataService, so error handling for this source lives in
            // one place.
            api.handleFlowableError(emitter, e);
        }
    }
}
