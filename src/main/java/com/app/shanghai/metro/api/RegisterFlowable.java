/*
 * Registers a user with one register RPC per subscription. It sends the stored UserRegisterPostReq
 * and emits the RegisterRes before completing.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.RegisterRes;
import com.app.shanghai.metro.output.UserRegisterPostReq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class RegisterFlowable implements FlowableOnSubscribe<RegisterRes> {
    final MetroDataService api;
    final UserRegisterPostReq request;

    RegisterFlowable(MetroDataService api, UserRegisterPostReq request) {
        this.api = api;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<RegisterRes> emitter) {
        try {
            // Subscribing again repeats the registration call with this same request.
            emitter.onNext(api.rpcProxy.register(request));
            emitter.onComplete();
        } catch (Exception ex) {
            // Exceptions are handed to MetroDataService, which decides what the emitter receives.
            api.handleFlowableError(emitter, ex);
        }
    }


}
