/*
 * Receives the "longitude,latitude" text from MarkerClickListener's chain and opens
 * RecommendRouteAct's navigation dialog on the owner's activity. It keeps the owner's disposable
 * field pointing at the live subscription and clears the field when the stream ends.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteAct;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RouteObserver implements Observer<String> {
    final MarkerClickListener owner;

    RouteObserver(MarkerClickListener owner) {
        this.owner = owner;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Any earlier subscription that is still active is disposed first, so the owner tracks at
        // most one live subscription.
        if (owner.disposable != null && !owner.disposable.isDisposed()) {
            owner.disposable.dispose();
        }
        owner.disposable = d;
    }

    @Override
    public void onNext(String s) {
        openRecommendRoute(s);
    }

    public void openRecommendRoute(String location) {
        RecommendRouteAct.showNavigationDialog(owner.activity, location);
    }

    @Override
    public void onError(Throwable e) {
        // The error is otherwise ignored; only the stored reference is cleared.
        owner.disposable = null;
    }

    @Override
    public void onComplete() {
        owner.disposable = null;
    }
}
