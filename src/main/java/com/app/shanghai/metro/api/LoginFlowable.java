/*
 * Performs a login on every subscription. subscribe posts the stored UserLoginPostReq through
 * api.rpcProxy.login, emits the LoginRes and then completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.UserLoginPostReq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class LoginFlowable implements FlowableOnSubscribe<LoginRes> {

    final MetroDataService api;
    final UserLoginPostReq request;

    LoginFlowable(MetroDataService api, UserLoginPostReq request) {
        this.api = api;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<LoginRes> emitter) {
        try {
            // Subscribing twice sends the login request twice, because nothing here caches the
            // response.
            emitter.onNext(api.rpcProxy.login(request));
            emitter.onComplete();
        } catch (Exception ex) {
            // The exception is passed to MetroDataService rather than signalled here.
            api.handleFlowableError(emitter, ex);
        }
    }
}
