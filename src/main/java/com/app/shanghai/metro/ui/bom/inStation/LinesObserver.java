/*
 * Receives the line list from InPresenter.loadLines and gives it to InView.showLines, falling back
 * to the server when the cache is missing.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LinesObserver implements Observer {
    final InPresenter presenter;

    LinesObserver(InPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(Object obj) {
        onLinesLoaded((List) obj);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    /**
     * presenter.view is cast to InView to reach showLines.
     */
    public void onLinesLoaded(List<MLine> list) {
        ((InContract.InView) presenter.view).showLines(list);
    }

    @Override
    public void onError(Throwable throwable) {
        // A missing cache is not treated as an error for the user: loading stays shown while the
        // lines are fetched from the server. Any other error just hides loading.
        if (throwable instanceof InPresenter.NoneCacheException) {
            presenter.loadLinesFromServer();
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
