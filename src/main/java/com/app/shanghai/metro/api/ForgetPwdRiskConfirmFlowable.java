/*
 * Runs the forgotten-password risk confirmation call, which takes no request, once per
 * subscription. It emits the ForgetPwdRiskConfirmRes and then completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.ForgetPwdRiskConfirmRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ForgetPwdRiskConfirmFlowable implements FlowableOnSubscribe<ForgetPwdRiskConfirmRes> {

    final MetroDataService api;

    ForgetPwdRiskConfirmFlowable(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    public void subscribe(FlowableEmitter<ForgetPwdRiskConfirmRes> emitter) {
        try {
            emitter.onNext(api.rpcProxy.forgetPwdRiskConfirm());
            emitter.onComplete();
        } catch (Exception ex) {
            // Exceptions go to the shared MetroDataService handler instead of straight to
            // emitter.onError.
            api.handleFlowableError(emitter, ex);
        }
    }
}
