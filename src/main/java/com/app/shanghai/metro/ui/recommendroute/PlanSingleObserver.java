/*
 * Single observer that passes a successful string result to the activity's presenter. The
 * subscription is not stored and failures produce no call at all.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Forwards a successful result string to the activity's presenter.loadStationInfo.
 */
class PlanSingleObserver implements SingleObserver<String> {

    final RecommendRouteAct activity;

    PlanSingleObserver(RecommendRouteAct activity) {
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
    }

    public void showResult(String result) {
        this.activity.presenter.loadStationInfo(result);
    }
}
