/*
 * Turns the parseUserAuthCode RPC into a cold Flowable source. Every subscription calls
 * api.rpcProxy with the same stored ParseUserAuthCode, emits the commonRes it returns and then
 * completes.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.ParseUserAuthCode;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class AuthCodeParseFlowable implements FlowableOnSubscribe<commonRes> {
    final MetroDataService api;
    final ParseUserAuthCode code;

    AuthCodeParseFlowable(MetroDataService api, ParseUserAuthCode code) {
        this.api = api;
        this.code = code;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            emitter.onNext(api.rpcProxy.parseUserAuthCode(code));
            emitter.onComplete();
        } catch (Exception e) {
            // Errors are not sent to the emitter directly; MetroDataService's shared handler
            // decides what the subscriber receives.
            api.handleFlowableError(emitter, e);
        }

    }
}
