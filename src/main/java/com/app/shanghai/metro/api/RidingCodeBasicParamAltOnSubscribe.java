/*
 * Fetches riding-code basic parameters for a given code as a cold Observable. Each subscription
 * copies code into a new RidingcodeauthGetbasicparamPostReq and calls
 * owner.rpcProxy.fetchRidingCodeBasicParam. It emits the RidingCodeAuthBasicRsp once and then
 * completes. Exceptions go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RidingcodeauthGetbasicparamPostReq;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class RidingCodeBasicParamAltOnSubscribe implements ObservableOnSubscribe<RidingCodeAuthBasicRsp> {

    final MetroDataService owner;
    /**
     * Captured at construction and never changed, so all subscriptions to one instance query the
     * same code.
     */
    final String code;
    RidingCodeBasicParamAltOnSubscribe(MetroDataService owner, String code) {
        this.owner = owner;
        this.code = code;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<RidingCodeAuthBasicRsp> e) {
        try {
            RidingcodeauthGetbasicparamPostReq observable = new RidingcodeauthGetbasicparamPostReq();
            observable.code = code;




            RidingCodeAuthBasicRsp res = owner.rpcProxy.fetchRidingCodeBasicParam(observable);




            // A null response becomes an onError carrying a NullPointerException from the RxJava 2
            // emitter, rather than an item.
            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
