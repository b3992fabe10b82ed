/*
 * Receives the open-state Boolean, for example from OpenStatusFunction, and stores it in
 * presenter.skipAuthCheck. When the state is true it starts the auth flow. The view's busy state
 * follows the flag, and an error resets the flag to false.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PresenterOpenStateObserver implements Observer<Boolean> {
    final OpenRidingPresenter presenter;

    PresenterOpenStateObserver(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(Boolean isBusCardOpen) {
        applyOpenState(isBusCardOpen);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * The flag is written before startAuthFlow runs, so that flow sees the new value. setBusy then
     * mirrors it. For example, true gives startAuthFlow() followed by setBusy(true), while false
     * gives only setBusy(false).
     */
    public void applyOpenState(Boolean isBusCardOpen) {
        this.presenter.skipAuthCheck = isBusCardOpen.booleanValue();
        if (this.presenter.skipAuthCheck) {
            this.presenter.startAuthFlow();
        }
        if (this.presenter.view != null) {
            this.presenter.view.setBusy(this.presenter.skipAuthCheck);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The reset to false happens only while a view is attached. On a detached view the
        // previous skipAuthCheck value is kept.
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showError(t.getMessage());
            this.presenter.skipAuthCheck = false;
            this.presenter.view.setBusy(this.presenter.skipAuthCheck);
        }
    }

    @Override
    public void onComplete() {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
    }
}
