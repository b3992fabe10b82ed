/*
 * Flowable version of the travel type list fetch. It calls getTravelTypeList, the same proxy
 * method as the Observable variant, with the stored return URL in creditSignReturnUrl. Each
 * subscription emits the response once and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PayconfigGettraveltypelistGetReq;
import com.app.shanghai.metro.output.TravelTypeRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class TravelTypeSubscriber implements FlowableOnSubscribe<TravelTypeRes> {
    final MetroDataService service;
    final String returnUrl;

    TravelTypeSubscriber(MetroDataService rpc, String return_url) {
        service = rpc;
        returnUrl = return_url;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<TravelTypeRes> emitter) {
        PayconfigGettraveltypelistGetReq travelTypeRequest = new PayconfigGettraveltypelistGetReq();
        travelTypeRequest.creditSignReturnUrl = returnUrl;
        try {
            TravelTypeRes res = service.rpcProxy.getTravelTypeList(travelTypeRequest);
            // The emission is inside the try as well, so an exception raised while emitting is
            // also routed to handleFlowableError.
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
