/*
 * Requests riding-code authorization as a cold Observable. Each subscription calls
 * owner.rpcProxy.ridingCodeAuth with no arguments and emits the RidingCodeAuthRsp once before
 * completing. Exceptions are sent to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class RidingCodeAuthAltOnSubscribe implements ObservableOnSubscribe<RidingCodeAuthRsp> {

    final MetroDataService owner;
    RidingCodeAuthAltOnSubscribe(MetroDataService owner) {
        this.owner = owner;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<RidingCodeAuthRsp> e) {
        try {



            // The call blocks the subscribing thread until the proxy returns, so the caller's
            // subscribeOn choice determines which thread waits.
            RidingCodeAuthRsp res = owner.rpcProxy.ridingCodeAuth();




            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
