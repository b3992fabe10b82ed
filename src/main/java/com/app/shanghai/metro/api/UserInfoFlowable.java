/*
 * Loads user info with a parameterless getUserInfo RPC on each subscription. It emits the
 * GetUserInfoRes once, then completes, and sends exceptions to
 * MetroDataService.handleFlowableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.GetUserInfoRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class UserInfoFlowable implements FlowableOnSubscribe<GetUserInfoRes> {
    final MetroDataService api;

    UserInfoFlowable(MetroDataService service) {
        this.api = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<GetUserInfoRes> emitter) {
        try {
            // The result is fetched anew each time; nothing here caches it.
            emitter.onNext(api.rpcProxy.getUserInfo());
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter, e);
        }
    }
}
