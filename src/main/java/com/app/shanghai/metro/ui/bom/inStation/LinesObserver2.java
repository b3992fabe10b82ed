/*
 * Single observer that takes the converted List<MLine> and shows it on the presenter's view.
 * Loading is hidden on both success and error.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LinesObserver2 implements SingleObserver<List<MLine>> {

    final InPresenter presenter;

    LinesObserver2(InPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onSuccess(List<MLine> mLines) {
        showLines(mLines);
    }

    /**
     * Lines are shown before loading is hidden; in OutActivity, showLines is what builds the
     * station dialog.
     */
    public void showLines(List<MLine> lines) {
        presenter.view.showLines(lines);
        presenter.view.hideLoading();
    }

    /**
     * The error is not shown to the user; only the loading indicator is cleared.
     */
    @Override public void onError(Throwable e) {
        presenter.view.hideLoading();
    }
}
