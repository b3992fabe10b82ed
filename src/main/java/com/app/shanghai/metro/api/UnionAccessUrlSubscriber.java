/*
 * Requests the union pay access URL. On each subscription the GetUnionMetroPayAccessUrl object
 * passed to the constructor is forwarded unchanged to the proxy, and the resulting
 * UnionMetropayAccessUrlRes is emitted once before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class UnionAccessUrlSubscriber implements FlowableOnSubscribe<UnionMetropayAccessUrlRes> {
    final MetroDataService service;
    final GetUnionMetroPayAccessUrl accessUrlRequest;

    UnionAccessUrlSubscriber(MetroDataService rpc, GetUnionMetroPayAccessUrl request) {
        service = rpc;
        accessUrlRequest = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<UnionMetropayAccessUrlRes> emitter) {
        try {
            // The request is shared across subscriptions rather than rebuilt, so later changes the
            // caller makes to it are reflected in subsequent calls.
            UnionMetropayAccessUrlRes accessUrlRes = service.rpcProxy.getUnionMetroPayAccessUrl(accessUrlRequest);
            emitter.onNext(accessUrlRes);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
