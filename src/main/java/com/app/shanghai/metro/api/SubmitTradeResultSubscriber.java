/*
 * Reports a payment result to the server. The stored PayResult is serialized to JSON with
 * fastjson, wrapped in TradeResultPost and SubmitMetroPayTradeReq, and submitted via the proxy,
 * whose reply is emitted once before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.input.SubmitMetroPayTradeReq;
import com.app.shanghai.metro.input.TradeResultPost;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class SubmitTradeResultSubscriber implements FlowableOnSubscribe<commonRes> {
    final MetroDataService service;
    final PayResult result;

    SubmitTradeResultSubscriber(MetroDataService rpc, PayResult res) {
        service = rpc;
        result = res;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        // Serialization runs outside the try, so a fastjson exception is not seen by
        // handleFlowableError. RxJava's create operator catches it and calls onError itself.
        SubmitMetroPayTradeReq submitTradeReq = new SubmitMetroPayTradeReq(new TradeResultPost(JSON.toJSONString(result)));
        try {
            commonRes res = service.rpcProxy.submitMetroPayTrade(submitTradeReq);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
