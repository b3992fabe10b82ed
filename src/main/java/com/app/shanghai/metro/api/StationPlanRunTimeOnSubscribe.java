/*
 * Fetches planned run times for a station name as a cold Observable. Each subscription puts stName
 * into a new StationGetonlystationdetailGetReq and calls owner.rpcProxy.fetchStationPlanRunTime.
 * It emits the StationPlanRunTimeResponse once before completing. Exceptions go to
 * owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.StationGetonlystationdetailGetReq;
import com.app.shanghai.metro.output.StationPlanRunTimeResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class StationPlanRunTimeOnSubscribe implements ObservableOnSubscribe<StationPlanRunTimeResponse> {

    final MetroDataService owner;
    final String stName;

    StationPlanRunTimeOnSubscribe(MetroDataService owner, String stName) {
        this.owner = owner;
        this.stName = stName;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<StationPlanRunTimeResponse> e) {
        try {
            StationGetonlystationdetailGetReq observable = new StationGetonlystationdetailGetReq();
            // Only stName is set on the request; no other field of it is filled here.
            observable.stName = stName;



            StationPlanRunTimeResponse res = owner.rpcProxy.fetchStationPlanRunTime(observable);



            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {
            // Only Exception is caught; an Error from the proxy call escapes this block.
            owner.handleObservableError(e, ex);
        }
    }

}
