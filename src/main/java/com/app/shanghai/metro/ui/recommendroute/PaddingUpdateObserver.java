/*
 * Observer that keeps the pull-to-refresh header's padding in step with a loading view. It tracks
 * its subscription in the activity's disposable field so that only one such subscription stays
 * live.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PaddingUpdateObserver implements Observer<Object> {

    final RecommendRouteAct activity;

    PaddingUpdateObserver(RecommendRouteAct activity) {
        this.activity = activity;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A still-live earlier subscription is disposed before the new one is stored.
        if (activity.disposable != null && !activity.disposable.isDisposed()){
            activity.disposable.dispose();
        }
        activity.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        if (activity.mPullToRefresh != null) {
            // When child 4 is visible, child 0 is shown and padded by child 4's height so it sits
            // below it; otherwise child 0's padding is reset to 0.
            View loading = activity.mPullToRefresh.getViewAt(4);
            View realLoading = activity.mPullToRefresh.getViewAt(0);
            if (loading != null && loading.getVisibility() == View.VISIBLE) {
                realLoading.setVisibility(View.VISIBLE);
                realLoading.setPadding(0, activity.mPullToRefresh.getViewAt(4).getHeight(), 0, 0);
            } else {
                realLoading.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Clears the activity's field once the stream terminates, so the next onSubscribe has
        // nothing to dispose.
        activity.disposable = null;
    }

    @Override
    public void onComplete() {
        activity.disposable = null;
    }
}
