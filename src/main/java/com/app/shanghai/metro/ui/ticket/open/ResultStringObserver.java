/*
 * Delivers a string result to OpenRidingPresenter's view as an authorization URL. On a value it
 * hides loading and calls showAuthUrl. On an error it hides loading and shows the error's message.
 * Both paths do nothing when the view is null.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ResultStringObserver implements Observer<String> {
    final OpenRidingPresenter presenter;

    ResultStringObserver(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void onSubscribe(Disposable disposable) {}

    public void onNext(String result) {
        // The view is checked again on each callback, so a result that arrives after the view is
        // cleared is ignored.
        if (this.presenter.view != null) {
            (this.presenter.view).hideLoading();
            (this.presenter.view).showAuthUrl(result);
        }
    }

    public void onError(Throwable throwable) {
        if (this.presenter.view != null) {
            (this.presenter.view).hideLoading();
            (this.presenter.view).showMsg(throwable.getMessage());
        }
    }

    public void onComplete() {}
}
