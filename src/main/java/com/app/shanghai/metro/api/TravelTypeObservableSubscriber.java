/*
 * Observable source for the travel type list. The return URL stored at construction becomes the
 * request's creditSignReturnUrl, getTravelTypeList is called through the proxy, and the response
 * is emitted once before completion, with failures sent to handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PayconfigGettraveltypelistGetReq;
import com.app.shanghai.metro.output.TravelTypeRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class TravelTypeObservableSubscriber implements ObservableOnSubscribe<TravelTypeRes> {
    final MetroDataService service;
    final String returnUrl;

    TravelTypeObservableSubscriber(MetroDataService rpc, String return_url) {
        service = rpc;
        returnUrl = return_url;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<TravelTypeRes> emitter) {
        PayconfigGettraveltypelistGetReq travelTypeRequest = new PayconfigGettraveltypelistGetReq();
        // The URL is set on a fresh request per subscription, so a null URL is sent as null;
        // nothing here substitutes a default.
        travelTypeRequest.creditSignReturnUrl = returnUrl;
        try {
            TravelTypeRes res = service.rpcProxy.getTravelTypeList(travelTypeRequest);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleObservableError(emitter, e);
        }
    }
}
