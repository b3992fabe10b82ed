/*
 * Observable twin of SetupAccountFlowable. Each subscription posts a MetropaySetupaccountPostReq
 * with a freshly constructed SetUpAccountReq body, emits the commonRes and completes. Errors go to
 * handleObservableError instead of the Flowable handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetropaySetupaccountPostReq;
import com.app.shanghai.metro.input.SetUpAccountReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class SetupAccountObservable implements ObservableOnSubscribe<commonRes> {
    final MetroDataService api;

    SetupAccountObservable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<commonRes> emitter) {
        // The request is built before the try, so a failure while constructing it does not reach
        // handleObservableError.
        MetropaySetupaccountPostReq req = new MetropaySetupaccountPostReq();
        req._requestBody = new SetUpAccountReq();
        try {
            emitter.onNext(api.rpcProxy.setupAccount(req));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleObservableError(emitter, e);
        }
    }
}
