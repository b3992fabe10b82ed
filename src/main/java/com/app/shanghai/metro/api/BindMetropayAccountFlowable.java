/*
 * Sends a metropay account bind request as a one-shot Flowable source. Each subscription builds a
 * fresh MetropayBindmetropayaccountGetReq carrying the stored metropayType, calls
 * bindMetropayAccount through rpcProxy, emits the commonRes and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetropayBindmetropayaccountGetReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class BindMetropayAccountFlowable implements FlowableOnSubscribe<commonRes> {

    final MetroDataService api;

    final String metropayType;

    BindMetropayAccountFlowable(MetroDataService api, String metropayType) {
        this.api = api;
        this.metropayType = metropayType;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        // The request is built before the try, so only the RPC call and the emissions route
        // failures to handleFlowableError. The metropayType, including null, is copied in without
        // checks.
        MetropayBindmetropayaccountGetReq bindread = new MetropayBindmetropayaccountGetReq();
        bindread.metropayType = metropayType;
        try {
            emitter.onNext(api.rpcProxy.bindMetropayAccount(bindread));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
