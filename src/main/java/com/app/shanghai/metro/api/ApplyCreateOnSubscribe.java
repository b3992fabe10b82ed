/*
 * Submits an apply-create request as a cold Observable. Each subscription wraps the captured
 * ApplyInfoReq as the _requestBody of a new ReceivethingsApplycreatePostReq and calls
 * owner.rpcProxy.applyCreate. It then emits that one response and completes. Any Exception from
 * building or sending the request goes to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.ReceivethingsApplycreatePostReq;
import com.app.shanghai.metro.output.ApplyInfoReq;
import com.app.shanghai.metro.output.applyCreateResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class ApplyCreateOnSubscribe implements ObservableOnSubscribe<applyCreateResp> {

    final MetroDataService owner;
    /**
     * Held by reference and read only at subscribe time, so any changes the caller makes to it
     * before subscribing are what get sent.
     */
    final ApplyInfoReq applyInfo;




    ApplyCreateOnSubscribe(MetroDataService owner, ApplyInfoReq applyInfo) {
        this.owner = owner;
        this.applyInfo = applyInfo;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<applyCreateResp> e) {
        try {
            ReceivethingsApplycreatePostReq observable = new ReceivethingsApplycreatePostReq();
            observable._requestBody = applyInfo;




            applyCreateResp res = owner.rpcProxy.applyCreate(observable);



            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
