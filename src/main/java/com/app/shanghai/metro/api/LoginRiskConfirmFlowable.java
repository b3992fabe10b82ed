/*
 * Issues the parameterless loginRiskConfirm call once per subscription. It emits the
 * LoginRiskConfirmRes as the single item, then completes, with exceptions going through
 * MetroDataService.handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.LoginRiskConfirmRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class LoginRiskConfirmFlowable implements FlowableOnSubscribe<LoginRiskConfirmRes> {

    final MetroDataService api;

    LoginRiskConfirmFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

   @Override
    public void subscribe(FlowableEmitter<LoginRiskConfirmRes> emitter) {
        try {
            // Completion is signalled only after the call has returned a result.
            emitter.onNext(api.rpcProxy.loginRiskConfirm());
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleFlowableError(emitter, ex);
        }
    }
}
