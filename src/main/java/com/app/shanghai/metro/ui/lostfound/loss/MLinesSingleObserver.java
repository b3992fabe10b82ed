/*
 * Receives the converted and cached lines from convertAndCacheLines on the main thread, passes
 * them to the LossView and then hides loading. An error only hides loading, and nothing happens
 * once the presenter has no view.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

class MLinesSingleObserver implements SingleObserver<List<MLine>> {
    final LossPresenter presenter;

    MLinesSingleObserver(LossPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(List<MLine> lines) {
        deliverLines(lines);
    }

    public void deliverLines(List<MLine> lines) {
        if (this.presenter.view == null) {
            return;
        }
        ((LossContract.LossView) this.presenter.view).showMLines(lines);
        // Loading ends here after a successful network line load, since LinesSubscriber leaves it
        // shown.
        this.presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
    }
}
