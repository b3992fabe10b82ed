/*
 * Submits a logout application carrying a reason as a cold Observable. Each subscription copies
 * applyReason into a new MetroaccountLogoutapplyPostReq and calls owner.rpcProxy.logoutApply. It
 * emits the commonRes once and then completes. Exceptions go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetroaccountLogoutapplyPostReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class LogoutApplyOnSubscribe implements ObservableOnSubscribe<commonRes> {

    final MetroDataService owner;
    final String applyReason;

    LogoutApplyOnSubscribe(MetroDataService owner, String applyReason) {
        this.owner = owner;
        this.applyReason = applyReason;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> e) {
        try {
            MetroaccountLogoutapplyPostReq observable = new MetroaccountLogoutapplyPostReq();
            observable.applyReason = applyReason;




            commonRes res = owner.rpcProxy.logoutApply(observable);



            // Nothing here guards against repeats: every subscriber, including one added by a
            // retry operator, sends the application again.
            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
