/*
 * Fetches the simple detail of a station by name as a cold Observable. Each subscription copies
 * stName into a new StationGetonlystationdetailGetReq and calls
 * owner.rpcProxy.fetchStationOnlyDetail. It emits the StationSimpleResponse once and then
 * completes. Exceptions go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.StationGetonlystationdetailGetReq;
import com.app.shanghai.metro.output.StationSimpleResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class StationDetailOnSubscribe implements ObservableOnSubscribe<StationSimpleResponse> {

    final MetroDataService owner;
    final String stName;

    StationDetailOnSubscribe(MetroDataService owner, String stName) {
        this.owner = owner;
        // Fixed for the instance's lifetime, so each subscription re-queries the same station.
        this.stName = stName;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<StationSimpleResponse> e) {
        try {
            StationGetonlystationdetailGetReq observable = new StationGetonlystationdetailGetReq();
            observable.stName = stName;




            StationSimpleResponse res = owner.rpcProxy.fetchStationOnlyDetail(observable);



            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            // Covers failures from building the request and from the proxy call alike, since both
            // sit inside the try.
            owner.handleObservableError(e, ex);
        }
    }

}
