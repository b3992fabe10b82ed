/*
 * Requests riding-code authorization as a cold Observable. Each subscription calls
 * owner.rpcProxy.ridingCodeAuth without arguments, emits the single RidingCodeAuthRsp and
 * completes. Exceptions are handed to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class RidingCodeAuthOnSubscribe implements ObservableOnSubscribe<RidingCodeAuthRsp> {

    final MetroDataService owner;


    RidingCodeAuthOnSubscribe(MetroDataService owner) {
        this.owner = owner;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<RidingCodeAuthRsp> e) {
        try {

            RidingCodeAuthRsp res = owner.rpcProxy.ridingCodeAuth();



            // Emitting and completing back to back makes this a single-response source; every new
            // subscriber triggers a fresh authorization call.
            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
