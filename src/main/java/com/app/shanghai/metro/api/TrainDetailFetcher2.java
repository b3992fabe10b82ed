/*
 * Waits briefly, then fetches details for one train id through the RPC proxy, emits the reply once
 * and completes. Exceptions, including an interruption of the wait, go to the service's observable
 * error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RuntimeGettraindetailGetReq;
import com.app.shanghai.metro.output.TrainDetailGetRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class TrainDetailFetcher2 implements ObservableOnSubscribe<TrainDetailGetRes> {
    final MetroDataService api;
    final String trainId;

    TrainDetailFetcher2(MetroDataService metroDataService, String trainId) {
        this.api = metroDataService;
        this.trainId = trainId;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<TrainDetailGetRes> observableEmitter) {
        try {
            // The 200 ms sleep blocks the subscribing thread before the request is even built. If
            // the sleep is interrupted, no request is sent and the exception takes the error path.
            Thread.sleep(200);
            RuntimeGettraindetailGetReq runtimeGettraindetailGetReq = new RuntimeGettraindetailGetReq();
            runtimeGettraindetailGetReq.trainId = this.trainId;
            observableEmitter.onNext(this.api.rpcProxy.fetchTrainDetail(runtimeGettraindetailGetReq));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
