/*
 * Fetches the unread sort-count response through the RPC proxy on each subscription, emits it as
 * the only item and completes. Any exception goes to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.UnreadSortCountRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class UnreadSortCountFetcher implements ObservableOnSubscribe<UnreadSortCountRsp> {
    final MetroDataService api;

    UnreadSortCountFetcher(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<UnreadSortCountRsp> observableEmitter) {
        try {
            // No request object is built, so every subscription makes the same no-argument call
            // and emits a fresh result.
            observableEmitter.onNext(this.api.rpcProxy.fetchUnreadSortCount());
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
