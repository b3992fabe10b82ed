/*
 * Acts as an Observable source for one station's run-time data. On each subscription it sends a
 * new RuntimeStationruntimeGetReq, with the stationName fixed at construction, through
 * service.rpcProxy, emits the one response and completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RuntimeStationruntimeGetReq;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class StationRunTimeSource implements ObservableOnSubscribe<StationRunTimeModelRsp> {
    final MetroDataService service;
    final String stationName;

    StationRunTimeSource(MetroDataService service, String stationName) {
        this.service = service;
        this.stationName = stationName;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<StationRunTimeModelRsp> em) {
        try {
            RuntimeStationruntimeGetReq timeGetReq = new RuntimeStationruntimeGetReq();
            timeGetReq.stationName = stationName;
            // The call runs on the subscribing thread; if it or onNext throws, onComplete is
            // skipped and the exception goes to handleObservableError.
            em.onNext(service.rpcProxy.getStationRunTime(timeGetReq));
            em.onComplete();
        } catch (Exception e) {
            service.handleObservableError(em, e);
        }
    }
}
