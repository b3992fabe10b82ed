/*
 * On subscribe, asks getTrainByLine for the train runtimes of the line number given at
 * construction, emits the TrainRunTimeModeRsp and completes. Every exception is caught and routed
 * to the service's handleObservableError, so none escapes subscribe.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GettrainbylineGetReq;
import com.app.shanghai.metro.output.TrainRunTimeModeRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Purpose:获取某条线路列车时刻表等
 */
class TrainRunTimeByLineFetcher implements ObservableOnSubscribe<TrainRunTimeModeRsp> {

    final MetroDataService api;
    final String lineNo;

    TrainRunTimeByLineFetcher(MetroDataService api, String lineNo) {
        this.api = api;
        this.lineNo = lineNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<TrainRunTimeModeRsp> emitter) {
        try {
            GettrainbylineGetReq req = new GettrainbylineGetReq();
            // lineNo is the only field set and is passed unchecked.
            req.lineNo = lineNo;
            TrainRunTimeModeRsp result = this.api.rpcProxy.getTrainByLine(req);
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }
    }
}
