/*
 * Builds a request from an area, a check code and a mobile number, sends it through the RPC
 * proxy's changeAccountBind each time it is subscribed, and emits the reply as one item. Any
 * exception thrown while building or sending goes to the service's shared observable error
 * handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetroaccountChangebindPostReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Holds the three values from construction, so each subscription builds a fresh request from them.
 */
class AccountChangeBindUpdater implements ObservableOnSubscribe<commonRes> {
    final MetroDataService api;
    final String area;
    final String checkCode;
    final String mobile;

    AccountChangeBindUpdater(MetroDataService metroDataService, String area, String checkCode, String mobile) {
        this.api = metroDataService;
        this.area = area;
        this.checkCode = checkCode;
        this.mobile = mobile;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> observableEmitter) {
        try {
            // A new request per subscription means a second subscriber sends the same values again
            // instead of sharing a request object.
            MetroaccountChangebindPostReq metroaccountChangebindPostReq = new MetroaccountChangebindPostReq();
            metroaccountChangebindPostReq.area = this.area;
            metroaccountChangebindPostReq.checkCode = this.checkCode;
            metroaccountChangebindPostReq.mobile = this.mobile;
            observableEmitter.onNext(this.api.rpcProxy.changeAccountBind(metroaccountChangebindPostReq));
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
