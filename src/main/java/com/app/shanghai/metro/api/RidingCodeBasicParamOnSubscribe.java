/*
 * Fetches riding-code basic parameters for one code as a cold Observable. Each subscription puts
 * code into a new RidingcodeauthGetbasicparamPostReq and calls
 * owner.rpcProxy.fetchRidingCodeBasicParam. It emits the RidingCodeAuthBasicRsp once before
 * completing. Exceptions go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RidingcodeauthGetbasicparamPostReq;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class RidingCodeBasicParamOnSubscribe implements ObservableOnSubscribe<RidingCodeAuthBasicRsp> {

    final MetroDataService owner;
    final String code;

    RidingCodeBasicParamOnSubscribe(MetroDataService owner, String code) {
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
            // The code is passed as given, null included; no validation runs before the proxy
            // call.
            observable.code = code;




            RidingCodeAuthBasicRsp res = owner.rpcProxy.fetchRidingCodeBasicParam(observable);



            // After onComplete the emitter is finished, so this source yields at most one response
            // per subscription.
            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
