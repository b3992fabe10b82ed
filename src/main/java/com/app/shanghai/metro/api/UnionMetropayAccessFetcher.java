/*
 * On subscribe, requests a metropay access URL using two fixed values, page type "register" and
 * channel "unionmetropay". It emits the UnionMetropayAccessUrlRes and completes, sending any
 * failure to handleObservableError. The constructor takes only the service, so every instance
 * sends the same request.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.MetropaySjGetReq;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class UnionMetropayAccessFetcher implements ObservableOnSubscribe<UnionMetropayAccessUrlRes> {

    final MetroDataService api;


    UnionMetropayAccessFetcher(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<UnionMetropayAccessUrlRes> emitter) {
        try {
            MetropaySjGetReq req = new MetropaySjGetReq();
            // Both values are fixed here; requesting another page or channel means changing these
            // lines.
            req.pageType ="register";
            req.channelCode ="unionmetropay";
            UnionMetropayAccessUrlRes result = this.api.rpcProxy.getMetropayAccessUrl(req);
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception ex) {
           api.handleObservableError(emitter, ex);
        }
    }
}
