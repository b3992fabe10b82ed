/*
 * Fetches credit data as a cold Observable. Each subscription calls owner.rpcProxy.fetchCredit
 * with no arguments and emits its response once before completing; Exceptions are routed to
 * owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.CreditResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class CreditOnSubscribe implements ObservableOnSubscribe<CreditResp> {

    final MetroDataService owner;


    CreditOnSubscribe(MetroDataService owner) {
        this.owner = owner;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<CreditResp> e) {
        try {
            // No per-call parameters are held, so every subscription issues an identical request.
            CreditResp res = owner.rpcProxy.fetchCredit();


            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
