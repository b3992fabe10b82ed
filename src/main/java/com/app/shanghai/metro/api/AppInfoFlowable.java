/*
 * Wraps the app-info RPC as a cold Observable source. Each subscription calls
 * api.rpcProxy.getAppInfo with the stored GetAppInfo, emits the one result and completes. Any
 * Exception is handed to MetroDataService.handleObservableError.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetAppInfo;
import com.app.shanghai.metro.output.InfoRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class AppInfoFlowable implements ObservableOnSubscribe<InfoRes> {

    /**
     * Supplies both the RPC proxy and the shared error handler.
     */
    final MetroDataService api;
    final GetAppInfo info;

    AppInfoFlowable(MetroDataService api, GetAppInfo info) {
        this.api = api;
        this.info = info;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<InfoRes> emitter) {
        try {
            // A null result is rejected by the RxJava 2 emitter as a NullPointerException, so it
            // does not pass through handleObservableError.
            emitter.onNext(api.rpcProxy.getAppInfo(info));
            emitter.onComplete();
        } catch (Exception e) {
            api.handleObservableError(emitter, e);
        }
    }
}
