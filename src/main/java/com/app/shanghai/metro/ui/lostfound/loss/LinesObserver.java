/*
 * Receives the lines that loadCachedLines reads back from the cache on the main thread and hands
 * them to the LossView. A NoneCacheException, raised when nothing is cached, makes it fall back to
 * the network through presenter.loadLines. Any other error, and normal completion, just hide the
 * loading indicator.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LinesObserver implements Observer<List<MLine>> {
    final LossPresenter presenter;

    LinesObserver(LossPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<MLine> lines) {
        deliverLines(lines);
    }

    public void deliverLines(List<MLine> lines) {
        if (this.presenter.view == null) {
            return;
        }
        ((LossContract.LossView) this.presenter.view).showMLines(lines);
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.view == null) {
            return;
        }
        if (e instanceof LossPresenter.NoneCacheException) {
            // Loading is left visible here because loadLines shows it again and its subscriber
            // hides it when the network reply is handled.
            this.presenter.loadLines();
        } else {
            this.presenter.view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
    }
}
