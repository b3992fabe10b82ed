/*
 * Updates profile fields with one updateUserInfo call per subscription. It posts the stored
 * UserUpdateuserinfoPostReq and emits the UpdateUserInfoRes once before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UpdateUserInfoRes;
import com.app.shanghai.metro.output.UserUpdateuserinfoPostReq;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class UpdateUserInfoFlowable implements FlowableOnSubscribe<UpdateUserInfoRes> {
    final MetroDataService api;
    /**
     * The same request object is sent again on every subscription.
     */
    final UserUpdateuserinfoPostReq request;

    UpdateUserInfoFlowable(MetroDataService service, UserUpdateuserinfoPostReq request) {
        this.api = service;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<UpdateUserInfoRes> emitter) {
        try {
            // onComplete is reached only when updateUserInfo returns; a thrown Exception goes to
            // handleFlowableError instead.
            emitter.onNext(api.rpcProxy.updateUserInfo(request));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter, e);
        }
    }
}
