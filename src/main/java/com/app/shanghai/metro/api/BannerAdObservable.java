/*
 * Wraps the banner RPC as a one-shot RxJava Observable source. Each subscription calls
 * getAppBanner with the stored GetAppBanner request, emits the single BannerAdRes and completes,
 * or passes any exception to the service's observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.GetAppBanner;
import com.app.shanghai.metro.output.BannerAdRes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class BannerAdObservable implements ObservableOnSubscribe<BannerAdRes> {

    final MetroDataService api;

    final GetAppBanner banner;

    BannerAdObservable(MetroDataService api, GetAppBanner banner) {
        this.api = api;
        this.banner = banner;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The RPC is called directly here, so it blocks the subscribing thread until it returns. An
     * exception skips both onNext and onComplete.
     */
    @Override public void subscribe(@NonNull ObservableEmitter<BannerAdRes> e) {
        try {
            e.onNext(api.rpcProxy.getAppBanner(banner));
            e.onComplete();
        } catch (Exception ex) {
            api.handleObservableError(e,ex);
        }
    }
}
