/*
 * Fetches account info with a bare request. Unlike the merchant-specific subscriber, it sets no
 * merchant id and sends the request as its constructor leaves it. One response is emitted, then
 * completion, and exceptions go to handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetropayGetaccountinfoPostReq;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class DefaultAccountInfoSubscriber implements FlowableOnSubscribe<MetroPayAccountInfoRes> {
    final MetroDataService service;

    DefaultAccountInfoSubscriber(MetroDataService rpc) {
        service = rpc;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<MetroPayAccountInfoRes> emitter) {
        try {
            // A fresh request per subscription keeps repeated subscriptions from sharing one
            // request object.
            MetropayGetaccountinfoPostReq accountRequest = new MetropayGetaccountinfoPostReq();
            MetroPayAccountInfoRes res = service.rpcProxy.getAccountInfo(accountRequest);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
