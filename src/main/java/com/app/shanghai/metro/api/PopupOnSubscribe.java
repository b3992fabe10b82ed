/*
 * Fetches popup data as a cold Observable. Each subscription calls owner.rpcProxy.fetchPopup
 * without parameters, emits the PopupResp once and completes; Exceptions are passed to
 * owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.PopupResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class PopupOnSubscribe implements ObservableOnSubscribe<PopupResp> {

    final MetroDataService owner;


    PopupOnSubscribe(MetroDataService owner) {
        this.owner = owner;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<PopupResp> e) {
        try {
            PopupResp res = owner.rpcProxy.fetchPopup();


            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {
            // Only Exception subclasses land here; an Error thrown by the call is not caught by
            // this block.
            owner.handleObservableError(e, ex);
        }
    }

}
