/*
 * Reactive subscriber for the station detail request from loadStationDetail that answers the view
 * with onRandomInfoLoaded: the response's randomInfo on onNext, or null on onError.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.StationDetailRes;
import com.app.shanghai.metro.output.TInfo;

import io.reactivex.subscribers.DisposableSubscriber;

class StationDetailSubscriber extends DisposableSubscriber {
    final RecommendRoutePresenterImpl presenter;

    StationDetailSubscriber(RecommendRoutePresenterImpl presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(Object o) {
        // The item is cast without a check, so a value that is not a StationDetailRes throws
        // ClassCastException here.
        StationDetailRes res = (StationDetailRes) o;
        this.onStationDetail(res);
    }

    public void onStationDetail(StationDetailRes res) {
        this.presenter.view.onRandomInfoLoaded(res.randomInfo);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.view.onRandomInfoLoaded((TInfo) null);
    }

    /**
     * Completion sends nothing, so a stream that completes without any item leaves the view with
     * no callback.
     */
    @Override
    public void onComplete() {
    }
}
