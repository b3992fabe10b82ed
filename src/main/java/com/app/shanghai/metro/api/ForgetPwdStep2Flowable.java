/*
 * Sends the second step of the forgotten-password flow. Each subscription posts the stored
 * UserForgetpwdstep2PostReq through api.rpcProxy.forgetPwdStep2 and emits the single ForgetpwdRes
 * before completing. Errors are routed through MetroDataService.handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.ForgetpwdRes;
import com.app.shanghai.metro.output.UserForgetpwdstep2PostReq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ForgetPwdStep2Flowable implements FlowableOnSubscribe<ForgetpwdRes> {

    final MetroDataService api;
    /**
     * Built by the caller and never replaced here, so every subscription resends exactly this
     * request.
     */
    final UserForgetpwdstep2PostReq request;

    ForgetPwdStep2Flowable(MetroDataService api, UserForgetpwdstep2PostReq request) {
        this.api = api;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<ForgetpwdRes> emitter) {
        try {
            emitter.onNext(api.rpcProxy.forgetPwdStep2(request));
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleFlowableError(emitter, ex);
        }
    }
}
