/*
 * Single observer that delivers a successful string result to the activity's presenter through
 * loadStationInfo. It keeps no Disposable, and an error leaves both the presenter and the activity
 * untouched.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Hands a successful result string to the activity's presenter.loadStationInfo.
 */
class PlanTextObserver implements SingleObserver<String> {

    final RecommendRouteAct activity;

    PlanTextObserver(RecommendRouteAct activity) {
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
