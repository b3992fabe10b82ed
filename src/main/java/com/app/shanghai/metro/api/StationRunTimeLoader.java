/*
 * Fetches run-time data for one station over RPC as an Observable source. Each subscription builds
 * a RuntimeStationruntimeGetReq carrying the stationName given at construction, emits the single
 * response and completes. Failures go to the service's Observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RuntimeStationruntimeGetReq;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

//load station run time list
class StationRunTimeLoader implements ObservableOnSubscribe<StationRunTimeModelRsp> {
    final MetroDataService service;
    final String stationName;
    StationRunTimeLoader(MetroDataService service, String stationName) {
        this.service = service;
        this.stationName = stationName;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    public void subscribe(@NonNull ObservableEmitter<StationRunTimeModelRsp> em) {
        try {
            // The request is built fresh on every subscription, so each resubscription makes a new
            // RPC call.
            RuntimeStationruntimeGetReq timeGetReq = new RuntimeStationruntimeGetReq();
            timeGetReq.stationName = stationName;
            em.onNext(service.rpcProxy.getStationRunTime(timeGetReq));
            em.onComplete();
        } catch (Exception e) {
            service.handleObservableError(em, e);
        }
    }
}
