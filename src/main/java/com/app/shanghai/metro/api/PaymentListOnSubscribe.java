/*
 * Fetches the payment list for one merchant code as a cold Observable. Each subscription places
 * merchantCode in a new InterconnectPaymentlistGetReq and calls owner.rpcProxy.fetchPaymentList.
 * It emits the MetropayTypeRes once and then completes. Exceptions go to
 * owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.InterconnectPaymentlistGetReq;
import com.app.shanghai.metro.output.MetropayTypeRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class PaymentListOnSubscribe implements ObservableOnSubscribe<MetropayTypeRes> {

    final MetroDataService owner;
    final String merchantCode;

    PaymentListOnSubscribe(MetroDataService owner, String merchantCode) {
        this.owner = owner;
        this.merchantCode = merchantCode;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<MetropayTypeRes> e) {
        try {
            InterconnectPaymentlistGetReq observable = new InterconnectPaymentlistGetReq();
            observable.merchantCode = merchantCode;




            MetropayTypeRes res = owner.rpcProxy.fetchPaymentList(observable);



            // A null response is not forwarded as an item. The RxJava 2 emitter converts
            // onNext(null) into an onError carrying a NullPointerException, and the onComplete
            // that follows is then ignored.
            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
