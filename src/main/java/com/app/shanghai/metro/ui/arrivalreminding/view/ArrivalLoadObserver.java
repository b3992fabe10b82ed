/*
 * Sits between the detail stream and ArrivalDataObserver. onSubscribe hands the Disposable to
 * ArrivalTimeView, so its refresh can cancel it. onError is turned into onComplete, so one failed
 * request ends the stream but the pages still show with whatever data already arrived.
 */
package com.app.shanghai.metro.ui.arrivalreminding.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the running load so a newer one can cancel it, and shows the pages even when a request
 * fails.
 */
class ArrivalLoadObserver implements Observer<Object> {
    final ArrivalTimeView timeView;
    final ArrivalDataObserver observer;

    ArrivalLoadObserver(ArrivalTimeView timeView, ArrivalDataObserver observer) {
        this.timeView = timeView;
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        timeView.onLoading(d);
    }

    @Override
    public void onNext(Object o) {
        observer.onNext(o);
    }

    @Override
    public void onError(Throwable e) {
        observer.onComplete();
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}
