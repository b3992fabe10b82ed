/*
 * Observable rather than Flowable source for the nearby-station query. Each subscription sends the
 * stored GetNearbyStation through api.rpcProxy.getNearbyStation, emits the NearbyStationRes and
 * completes. The result has the NearbyStationRes type that PinyinStationMapper maps.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetNearbyStation;
import com.app.shanghai.metro.output.NearbyStationRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 获取附近站点
 */
class NearbyStationFlowable implements ObservableOnSubscribe<NearbyStationRes> {

    final MetroDataService api;
    final GetNearbyStation station;

    NearbyStationFlowable(MetroDataService api, GetNearbyStation station) {
        this.api = api;
        this.station = station;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<NearbyStationRes> emitter) {
        try {
            emitter.onNext(api.rpcProxy.getNearbyStation(station));
            emitter.onComplete();
        } catch (Exception e) {
            // Observable sources use handleObservableError, the counterpart of the Flowable
            // handler.
            api.handleObservableError(emitter, e);
        }
    }

}
