/*
 * Submits a user verification as a one-shot Flowable. The three stored strings go, in key, value,
 * extra order, into a VerifiedUserverifiedGetReq, which is sent through userVerified. The
 * resulting commonRes is emitted before completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.VerifiedUserverifiedGetReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class VerifyUserFlowable implements FlowableOnSubscribe<commonRes> {

    final MetroDataService api;

    final String verifiedKey;

    final String verifiedValue;
    /**
     * All three values are held as given and read only at subscription, so nulls are passed
     * through to the request constructor.
     */
    final String verifiedExtra;

    VerifyUserFlowable(MetroDataService api, String verifiedKey, String verifiedValue,String verifiedExtra) {
        this.api = api;
        this.verifiedKey = verifiedKey;
        this.verifiedValue = verifiedValue;
        this.verifiedExtra = verifiedExtra;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(FlowableEmitter<commonRes> emitter) {
        //实名认证
        try {
            // Argument order must match the request constructor. Swapping key and value would
            // still compile, since all three are strings.
            VerifiedUserverifiedGetReq verify = new VerifiedUserverifiedGetReq(verifiedKey, verifiedValue, verifiedExtra);
            emitter.onNext(api.rpcProxy.userVerified(verify));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleFlowableError(emitter,e);
        }
    }
}
