/*
 * Fetches one page of travel records. On each subscription the page number captured at
 * construction is written into a new list request, the proxy is called, and the single
 * TravelFlowListRes is emitted before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetTravelRecordListGetReq;
import com.app.shanghai.metro.output.TravelFlowListRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class TravelRecordListSubscriber implements FlowableOnSubscribe<TravelFlowListRes> {
    final MetroDataService service;
    final int pageNumber;

    TravelRecordListSubscriber(MetroDataService rpc, int page) {
        service = rpc;
        pageNumber = page;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<TravelFlowListRes> emitter) {
        GetTravelRecordListGetReq listRecordReq = new GetTravelRecordListGetReq();
        // The int is copied as is: constructing with page 3 sends pageNo 3, and no bounds check
        // happens here.
        listRecordReq.pageNo = pageNumber;
        try {
            TravelFlowListRes res = service.rpcProxy.getTravelRecordList(listRecordReq);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleFlowableError(emitter, e);
        }
    }
}
