/*
 * Fetches full station details as a one-shot Flowable, after removing every parenthesised segment
 * from the stored name. The cleaned name goes to getStationDetails inside a GetStationDetails
 * request, and the single StationDetailRes is emitted before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetStationDetails;
import com.app.shanghai.metro.output.StationDetailRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class StationDetailFlowable implements FlowableOnSubscribe<StationDetailRes> {

    final MetroDataService api;

    final String stationName;

    StationDetailFlowable(MetroDataService api, String stationName) {
        this.api = api;
        this.stationName = stationName;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<StationDetailRes> emitter) {
        try {
            // The non-greedy pattern removes each "(...)" up to the first closing bracket.
            // "A(B)C(D)" becomes "AC", while nested "A(B(C))" becomes "A)". A null name throws
            // here and goes to handleFlowableError.
            String temp = stationName.replaceAll("\\(.*?\\)", "");
            emitter.onNext(api.rpcProxy.getStationDetails(new GetStationDetails(temp)));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
