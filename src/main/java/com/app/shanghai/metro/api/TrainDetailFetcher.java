/*
 * On subscribe, puts the train id given at construction into a detail request, calls
 * getTrainDetail through the service's rpcProxy, emits the one TrainDetailGetRes and completes.
 * Exceptions are caught and passed to handleObservableError, including any thrown while emitting.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RuntimeGettraindetailGetReq;
import com.app.shanghai.metro.output.TrainDetailGetRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Purpose:列车详情
 */
class TrainDetailFetcher implements ObservableOnSubscribe<TrainDetailGetRes> {

    final MetroDataService api;
    final String trainId;

    TrainDetailFetcher(MetroDataService api, String trainId) {
        this.api = api;
        this.trainId = trainId;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<TrainDetailGetRes> emitter) {
        try {
            RuntimeGettraindetailGetReq req = new RuntimeGettraindetailGetReq();
            // trainId is not checked; a null or empty value goes into the request.
            req.trainId = trainId;
            TrainDetailGetRes result = this.api.rpcProxy.getTrainDetail(req);
            emitter.onNext(result);
            emitter.onComplete();

        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }
    }
}
