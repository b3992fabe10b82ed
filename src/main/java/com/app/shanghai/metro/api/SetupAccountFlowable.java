/*
 * Sets up the payment account on each subscription. It posts a MetropaySetupaccountPostReq whose
 * body is a freshly constructed SetUpAccountReq, then emits the commonRes and completes. No
 * request data comes from the caller.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetropaySetupaccountPostReq;
import com.app.shanghai.metro.input.SetUpAccountReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class SetupAccountFlowable implements FlowableOnSubscribe<commonRes> {
    final MetroDataService api;

    SetupAccountFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        // The request is built outside the try, so a failure while constructing it does not pass
        // through handleFlowableError.
        MetropaySetupaccountPostReq req = new MetropaySetupaccountPostReq();
        // A new body for each subscription, so nothing carries over between calls.
        req._requestBody = new SetUpAccountReq();
        try {
            emitter.onNext(api.rpcProxy.setupAccount(req));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter, e);
        }
    }
}
