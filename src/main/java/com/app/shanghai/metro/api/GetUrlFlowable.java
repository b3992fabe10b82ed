/*
 * Looks up a configured URL as a one-shot Flowable source. Each subscription puts the stored
 * configCode into a SystemconfigGeturlGetReq, calls getUrl through rpcProxy, emits the getUrlRes
 * and completes, routing any exception to handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.SystemconfigGeturlGetReq;
import com.app.shanghai.metro.output.getUrlRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class GetUrlFlowable implements FlowableOnSubscribe<getUrlRes> {

    final MetroDataService api;

    final String configCode;

    GetUrlFlowable(MetroDataService api, String configCode) {
        this.api = api;
        this.configCode = configCode;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<getUrlRes> emitter) {
        SystemconfigGeturlGetReq geturl = new SystemconfigGeturlGetReq();
        // The configCode, null included, is copied in without checks. The request is built outside
        // the try.
        geturl.configCode = configCode;
        try {
            emitter.onNext(api.rpcProxy.getUrl(geturl));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
