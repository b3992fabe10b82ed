/*
 * Fetches one page of the all-apply listing as a cold Observable. The constructor captures owner,
 * page and pageSize. Each subscription builds a fresh ReceivethingsGetallapplyPostReq, calls
 * owner.rpcProxy.fetchAllApply on the subscribing thread, then emits the single response and
 * completes. Failures go to owner.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.ReceivethingsGetallapplyPostReq;
import com.app.shanghai.metro.output.categoryResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class AllApplyOnSubscribe implements ObservableOnSubscribe<categoryResp> {

    /**
     * Supplies both the rpcProxy used for the call and the shared error handler.
     */
    final MetroDataService owner;
    final int page;
    final int pageSize;

    AllApplyOnSubscribe(MetroDataService owner, int page, int pageSize) {
        this.owner = owner;
        this.page = page;
        this.pageSize = pageSize;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<categoryResp> e) {
        try {
            ReceivethingsGetallapplyPostReq observable = new ReceivethingsGetallapplyPostReq();
            observable.page = page;
            observable.pageSize = pageSize;




            // Blocks until the proxy returns. A null result is not thrown here; the RxJava 2
            // emitter turns onNext(null) into an onError carrying a NullPointerException.
            categoryResp res = owner.rpcProxy.fetchAllApply(observable);



            e.onNext(res);
            e.onComplete();
        } catch (Exception ex) {

            owner.handleObservableError(e, ex);
        }
    }

}
