/*
 * Uploads a batch of travel flow records. Each subscription places the stored TravelFlowReq as the
 * body of a new batch upload post and sends it through the RPC proxy, emitting the returned
 * commonRes and then completing.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetropayTravelflowbatchuploadPostReq;
import com.app.shanghai.metro.input.TravelFlowReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class TravelFlowUploadSubscriber implements FlowableOnSubscribe<commonRes> {
    final MetroDataService service;
    final TravelFlowReq travelFlowRequest;

    TravelFlowUploadSubscriber(MetroDataService rpc, TravelFlowReq request) {
        service = rpc;
        travelFlowRequest = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        MetropayTravelflowbatchuploadPostReq flowUploadPostReq = new MetropayTravelflowbatchuploadPostReq();
        // The same TravelFlowReq instance is attached on every subscription, so changes its owner
        // makes to it after construction are included in later uploads.
        flowUploadPostReq._requestBody = travelFlowRequest;
        try {
            commonRes res = service.rpcProxy.uploadTravelFlowBatch(flowUploadPostReq);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
