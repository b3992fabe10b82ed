/*
 * Looks up a station's facilities by sending a facility type and a station name through the RPC
 * proxy's fetchStationFacility. The single reply is emitted before completion, and exceptions go
 * to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.StationGetfacilityGetReq;
import com.app.shanghai.metro.output.StationBaseRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class StationFacilityFetcher implements ObservableOnSubscribe<StationBaseRes> {
    final MetroDataService api;
    final String facilityType;
    final String stName;

    StationFacilityFetcher(MetroDataService metroDataService, String facilityType, String stName) {
        this.api = metroDataService;
        this.facilityType = facilityType;
        this.stName = stName;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<StationBaseRes> observableEmitter) {
        try {
            StationGetfacilityGetReq stationGetfacilityGetReq = new StationGetfacilityGetReq();
            // Both values are copied straight from construction into the new request; neither is
            // checked or changed here. A fresh request is built each time, so re-subscribing
            // repeats the same lookup.
            stationGetfacilityGetReq.facilityType = this.facilityType;
            stationGetfacilityGetReq.stName = this.stName;
            observableEmitter.onNext(this.api.rpcProxy.fetchStationFacility(stationGetfacilityGetReq));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
