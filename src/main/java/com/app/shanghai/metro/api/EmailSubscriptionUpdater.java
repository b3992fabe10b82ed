/*
 * Sends an email subscription change on each subscription. The on/off flag, the address and the
 * line list are put into a GET-style request object, which is then wrapped as the body of a POST
 * request and sent through the RPC proxy. The single reply is emitted and the stream completes, or
 * any exception goes to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetroapologyEmailsubscriptionGetReq;
import com.app.shanghai.metro.input.MetroapologyEmailsubscriptionPostReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class EmailSubscriptionUpdater implements ObservableOnSubscribe<commonRes> {
    final MetroDataService api;
    final String email;
    final boolean isSubscription;
    final String lineList;

    EmailSubscriptionUpdater(MetroDataService metroDataService, boolean isSubscription, String email, String lineList) {
        this.api = metroDataService;
        this.isSubscription = isSubscription;
        this.email = email;
        this.lineList = lineList;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> observableEmitter) {
        try {
            MetroapologyEmailsubscriptionPostReq metroapologyEmailsubscriptionPostReq = new MetroapologyEmailsubscriptionPostReq();
            MetroapologyEmailsubscriptionGetReq metroapologyEmailsubscriptionGetReq = new MetroapologyEmailsubscriptionGetReq();
            // The boolean is sent as text: true becomes "on" and false becomes "off".
            metroapologyEmailsubscriptionGetReq.isSubscription = this.isSubscription ? "on" : "off";
            metroapologyEmailsubscriptionGetReq.email = this.email;
            metroapologyEmailsubscriptionGetReq.lineList = this.lineList;
            // The filled GET-style object travels as the POST request's _requestBody; no other
            // field of the POST object is set here.
            metroapologyEmailsubscriptionPostReq._requestBody = metroapologyEmailsubscriptionGetReq;
            observableEmitter.onNext(this.api.rpcProxy.updateEmailSubscription(metroapologyEmailsubscriptionPostReq));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
