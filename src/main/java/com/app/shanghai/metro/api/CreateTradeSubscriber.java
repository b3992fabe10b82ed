/*
 * Creates a pay trade on the server from a trade-info model supplied at construction. On
 * subscription the model is wrapped in CreateMetroPayTrade and sent through the proxy, and the
 * creation response is emitted once before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.CreateMetroPayTrade;
import com.app.shanghai.metro.input.TMetroPayTradeInfoModel;
import com.app.shanghai.metro.output.MetroTradeCreateRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class CreateTradeSubscriber implements FlowableOnSubscribe<MetroTradeCreateRes> {
    final MetroDataService service;
    final TMetroPayTradeInfoModel model;

    CreateTradeSubscriber(MetroDataService rpc, TMetroPayTradeInfoModel tradeRequest) {
        service = rpc;
        model = tradeRequest;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<MetroTradeCreateRes> emitter) {
        // Wrapping happens before the try, so a failure here bypasses handleFlowableError and
        // reaches the subscriber only through RxJava's own onError routing for create sources.
        CreateMetroPayTrade tradeCreator = new CreateMetroPayTrade(model);
        try {
            MetroTradeCreateRes res = service.rpcProxy.createMetroPayTrade(tradeCreator);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
