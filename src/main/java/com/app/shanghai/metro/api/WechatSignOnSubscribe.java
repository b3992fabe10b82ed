/*
 * Fetches a WechatSignResp as a cold Observable. Each subscription calls
 * owner.rpcProxy.fetchWechatSign with no arguments, emits the response once and completes;
 * Exceptions go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.WechatSignResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class WechatSignOnSubscribe implements ObservableOnSubscribe<WechatSignResp> {

    final MetroDataService owner;



    WechatSignOnSubscribe(MetroDataService owner) {
        this.owner = owner;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<WechatSignResp> e) {
        try {
            WechatSignResp res = owner.rpcProxy.fetchWechatSign();


            // A null response becomes an onError carrying a NullPointerException from the RxJava 2
            // emitter instead of an item, and the later onComplete then has no effect.
            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
