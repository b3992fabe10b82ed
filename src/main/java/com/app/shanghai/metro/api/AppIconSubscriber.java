/*
 * Wraps the app icon RPC as an Observable source. On each subscription the request object given at
 * construction is passed unchanged to the service's proxy, and the one result is emitted before
 * completion.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetAppIcon;
import com.app.shanghai.metro.output.IconRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class AppIconSubscriber implements ObservableOnSubscribe<IconRes> {
    final MetroDataService service;
    final GetAppIcon iconRequest;

    AppIconSubscriber(MetroDataService rpc, GetAppIcon request) {
        service = rpc;
        iconRequest = request;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<IconRes> emitter) {
        try {
            IconRes res = service.rpcProxy.getAppIcon(iconRequest);
            emitter.onNext(res);
            emitter.onComplete();
        } catch (Exception e) {
            service.handleObservableError(emitter, e);
        }
    }
}
