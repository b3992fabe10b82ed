/*
 * Exposes the proxy's getInfoTypeList call as a Flowable of one InfoTypeListRes followed by
 * completion, or a handled error. The call blocks inside subscribe, so it runs on whichever thread
 * the subscription happens on.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.InfoTypeListRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class InfoTypeListSubscriber implements FlowableOnSubscribe<InfoTypeListRes> {
    final MetroDataService service;

    InfoTypeListSubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<InfoTypeListRes> emitter) {
        try {
            InfoTypeListRes res = service.rpcProxy.getInfoTypeList();
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
