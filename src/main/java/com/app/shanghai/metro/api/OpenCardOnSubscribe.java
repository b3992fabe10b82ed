/*
 * Requests card opening for a merchant and a third-party id as a cold Observable. The constructor
 * captures merchantNo and thirdId. Each subscription copies them into a new
 * InterconnectOpencardGetReq, calls owner.rpcProxy.openCard, and emits the commonRes once before
 * completing. Exceptions go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.InterconnectOpencardGetReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class OpenCardOnSubscribe implements ObservableOnSubscribe<commonRes> {

    final MetroDataService owner;
    final String merchantNo;
    final String thirdId;

    OpenCardOnSubscribe(MetroDataService owner, String merchantNo, String thirdId) {
        this.owner = owner;
        this.merchantNo = merchantNo;
        this.thirdId = thirdId;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> e) {
        try {
            InterconnectOpencardGetReq observable = new InterconnectOpencardGetReq();
            observable.merchantNo = merchantNo;
            observable.thirdId = thirdId;




            // Both ids are passed unchecked, so a null or empty value reaches the proxy as is, and
            // each subscription repeats the call.
            commonRes res = owner.rpcProxy.openCard(observable);



            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
