/*
 * Queries the travel type list through the proxy's queryTravelTypeList method rather than
 * getTravelTypeList, using a request whose creditSignReturnUrl is the URL given at construction.
 * One TravelTypeRes is emitted per subscription, followed by completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PayconfigGettraveltypelistGetReq;
import com.app.shanghai.metro.output.TravelTypeRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class TravelTypeQuerySubscriber implements FlowableOnSubscribe<TravelTypeRes> {
    final MetroDataService service;
    final String returnUrl;

    TravelTypeQuerySubscriber(MetroDataService rpc,String returnUrl) {
        service = rpc;
        this.returnUrl = returnUrl;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<TravelTypeRes> emitter) {
        // Built before the try, so an exception from the request constructor goes to RxJava's
        // create-level onError, not to handleFlowableError.
        PayconfigGettraveltypelistGetReq typeReq = new PayconfigGettraveltypelistGetReq();
        typeReq.creditSignReturnUrl = returnUrl;
        try {
            TravelTypeRes res = service.rpcProxy.queryTravelTypeList(typeReq);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
