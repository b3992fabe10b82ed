/*
 * Saves a travel type order given as a JSON string. On each subscription it builds a post request
 * whose body carries that string, sends it through the RPC proxy, and emits the server's commonRes
 * before completing.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.MetropaySavetraveltypeorderPostReq;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.output.travelTypeOrderReq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class SaveTravelTypeOrderSubscriber implements FlowableOnSubscribe<commonRes> {

    final MetroDataService service;
    final String jsonContent;

    SaveTravelTypeOrderSubscriber(MetroDataService rpc, String json) {
        service = rpc;
        jsonContent = json;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        MetropaySavetraveltypeorderPostReq savePost = new MetropaySavetraveltypeorderPostReq();
        // The body is created here so the jsonContent write has an object to land on. The string
        // is passed through untouched, with no parsing or validation.
        savePost._requestBody = new travelTypeOrderReq();
        savePost._requestBody.jsonContent = jsonContent;
        try {
            commonRes res = service.rpcProxy.saveTravelTypeOrder(savePost);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
