/*
 * Changes the password with a single modifyPwd call per subscription. It sends the stored
 * UserModifypwdPostReq and emits the commonRes before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UserModifypwdPostReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ModifyPwdFlowable implements FlowableOnSubscribe<commonRes> {
    final MetroDataService api;
    final UserModifypwdPostReq request;

    ModifyPwdFlowable(MetroDataService api, UserModifypwdPostReq request) {
        this.api = api;
        this.request = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        try {
            // A null reply is rejected by the RxJava 2 emitter as a NullPointerException,
            // separately from handleFlowableError.
            emitter.onNext(api.rpcProxy.modifyPwd(request));
            emitter.onComplete();
        } catch (Exception ex) {
            api.handleFlowableError(emitter, ex);
        }
    }
}
