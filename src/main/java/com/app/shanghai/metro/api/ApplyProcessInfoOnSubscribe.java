/*
 * Looks up the process info of one application as a cold Observable. The constructor captures
 * applyNo, name and mobile. Each subscription copies them into a new
 * ReceivethingsApplyprocessinfoPostReq, calls owner.rpcProxy.fetchApplyProcessInfo, and emits the
 * one response before completing. Exceptions go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.ReceivethingsApplyprocessinfoPostReq;
import com.app.shanghai.metro.output.applyInfoResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class ApplyProcessInfoOnSubscribe implements ObservableOnSubscribe<applyInfoResp> {

    final MetroDataService owner;
    final String applyNo;
    final String name;
    final String mobile;

    ApplyProcessInfoOnSubscribe(MetroDataService owner, String applyNo, String name, String mobile) {
        this.owner = owner;
        this.applyNo = applyNo;
        this.name = name;
        this.mobile = mobile;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<applyInfoResp> e) {
        try {
            ReceivethingsApplyprocessinfoPostReq observable = new ReceivethingsApplyprocessinfoPostReq();
            // All three values are copied as given, including null; no check is made before the
            // call.
            observable.applyNo = applyNo;
            observable.name = name;
            observable.mobile = mobile;




            applyInfoResp res = owner.rpcProxy.fetchApplyProcessInfo(observable);



            // Calling onComplete right after onNext makes this a one-shot source, and
            // resubscribing issues a new call.
            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
