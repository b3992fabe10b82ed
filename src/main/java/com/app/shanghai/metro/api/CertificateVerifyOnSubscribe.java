/*
 * Verifies a certificate number as a cold Observable. Each subscription puts the captured certNo
 * into a new MetroaccountCertificateverifyPostReq and calls owner.rpcProxy.certificateVerify. It
 * emits the returned commonRes once and then completes. Any Exception goes to
 * owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetroaccountCertificateverifyPostReq;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class CertificateVerifyOnSubscribe implements ObservableOnSubscribe<commonRes> {

    final MetroDataService owner;
    final String certNo;

    CertificateVerifyOnSubscribe(MetroDataService owner, String certNo) {
        this.owner = owner;
        this.certNo = certNo;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<commonRes> e) {
        try {
            MetroaccountCertificateverifyPostReq observable = new MetroaccountCertificateverifyPostReq();
            observable.certNo = certNo;




            // Runs synchronously on the subscribing thread, so the scheduler chosen with
            // subscribeOn decides which thread waits for this call.
            commonRes res = owner.rpcProxy.certificateVerify(observable);



            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
