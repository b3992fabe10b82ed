/*
 * Posts a travel score. On subscribe, it wraps the TravelScoreReq given at construction as the
 * body of a create-score request, calls createTravelScore, emits the commonRes and completes.
 * Errors go to handleObservableError, and each run of subscribe posts the score again.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.OperationbannerCreatetravelscorePostReq;
import com.app.shanghai.metro.input.TravelScoreReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Purpose:评分
 */
class TravelScorePoster implements ObservableOnSubscribe<commonRes> {

    final MetroDataService api;
    /**
     * Held by reference and sent as the request body, so changes made to it before subscribe runs
     * are what get sent.
     */
    final TravelScoreReq request;

    TravelScorePoster(MetroDataService api, TravelScoreReq request) {
        this.api = api;
        this.request =request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> emitter) {
        try {
            OperationbannerCreatetravelscorePostReq req = new OperationbannerCreatetravelscorePostReq();
            // The score travels in _requestBody, not in separate request fields.
            req._requestBody = request;
            commonRes result = this.api.rpcProxy.createTravelScore(req);
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(emitter, ex);
        }
    }
}
