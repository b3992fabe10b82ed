/*
 * Fetches basic user info as a cold Observable. Each subscription calls
 * owner.rpcProxy.fetchUserInfoSimple without arguments, emits the UserInfoResp once and completes;
 * Exceptions go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UserInfoResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class UserInfoOnSubscribe implements ObservableOnSubscribe<UserInfoResp> {

    final MetroDataService owner;


    UserInfoOnSubscribe(MetroDataService owner) {
        this.owner = owner;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<UserInfoResp> e) {
        try {



            // Blocks the subscribing thread until the proxy returns. Every subscriber triggers its
            // own call, since nothing is cached here.
            UserInfoResp res = owner.rpcProxy.fetchUserInfoSimple();



            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
