/*
 * Single observer that carries an asynchronously fetched string back into RecommendRouteAct. On
 * failure it calls the activity's showTransitInfo with a null TInfo instead of calling the
 * presenter.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Passes a successful result string to the activity's presenter.loadStationInfo.
 */
class PlanInfoObserver implements SingleObserver<String> {

    /**
     * Held to reach both the presenter and showTransitInfo.
     */
    final RecommendRouteAct activity;

    PlanInfoObserver(RecommendRouteAct activity) {
        this.activity = activity;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(String p) {
        this.showResult(p);
    }

    @Override
    public void onError(Throwable e) {
        // Error path: passes a null TInfo so the activity's transit-info display is updated even
        // though no result arrived.
        this.activity.showTransitInfo((TInfo) null);
    }

    public void showResult(String result) {
        this.activity.presenter.loadStationInfo(result);
    }
}
