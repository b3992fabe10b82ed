/*
 * Fetches basic detail for one station by name as a one-shot Observable source. Each subscription
 * builds a StationGetonlystationdetailGetReq with stName set to the stored name, calls
 * getOnlyStationDetail, emits the StationBaseRsp and completes, or reports through
 * handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.StationGetonlystationdetailGetReq;
import com.app.shanghai.metro.output.StationBaseRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class StationBaseObservable implements ObservableOnSubscribe<StationBaseRsp> {

    final MetroDataService api;

    final String stationName;

    StationBaseObservable(MetroDataService api, String stationName) {
        this.api = api;
        this.stationName = stationName;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<StationBaseRsp> e) {
        try {
            StationGetonlystationdetailGetReq stationGetonlystationdetailGetReq = new StationGetonlystationdetailGetReq();
            // The name is sent exactly as given. Unlike StationDetailFlowable, parenthesised parts
            // are not stripped here.
            stationGetonlystationdetailGetReq.stName = stationName;
            e.onNext(api.rpcProxy.getOnlyStationDetail(stationGetonlystationdetailGetReq));
            e.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(e,ex);
        }
    }
}
