/*
 * Receives countdown values on the main thread and shows each one on the presenter's view. When
 * the subscription starts, its disposable is handed to the presenter through addDisposable.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountdownObserver implements Observer {
    final InSuccessPresenter presenter;
    CountdownObserver(InSuccessPresenter p) {
        this.presenter = p;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Errors and completion do nothing, so no final update is pushed to the view when the sequence
     * ends or fails.
     */
    @Override
    public void onError(Throwable throwable) {
        // no operation
    }

    @Override
    public void onComplete() {
        // no operation
    }

    @Override
    public void onNext(Object o) {
        onTick((Long) o);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
    public void onTick(Long aLong) {
        // Drops the tick when the view is null, so values arriving after the view is gone are
        // skipped.
        if(null != presenter.view) {
            presenter.view.showCountdown(aLong.longValue());
        }
    }
}
