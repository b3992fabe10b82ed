/*
 * On subscribe, requests runtime data for the station name given at construction through
 * getStationRunTime, emits the StationRunTimeModelRsp and completes. Any exception is routed to
 * handleObservableError. It builds the same request and makes the same call as
 * StationRunTimeQuery.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RuntimeStationruntimeGetReq;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Purpose:获取某站点的全部线路时刻表等
 */
class StationRunTimeByName implements ObservableOnSubscribe<StationRunTimeModelRsp> {

    final MetroDataService api;
    final String stationName;

    StationRunTimeByName(MetroDataService api, String stationName) {
        this.api = api;
        this.stationName = stationName;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<StationRunTimeModelRsp> emitter) {
        try {
            RuntimeStationruntimeGetReq req = new RuntimeStationruntimeGetReq();
            // stationName is the only field set on the request.
            req.stationName = stationName;
            StationRunTimeModelRsp result = this.api.rpcProxy.getStationRunTime(req);
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }
    }
}
