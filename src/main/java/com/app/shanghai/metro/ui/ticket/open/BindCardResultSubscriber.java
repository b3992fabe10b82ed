/*
 * RxJava observer for the bind-card request of the opening flow. Its subscription is handed to the
 * presenter through addDisposable. Each answer or error reaches the view only while the presenter
 * still holds a view.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.app.shanghai.metro.output.commonRes;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of binding the bus card: errCode "9999" completes the opening step, any other answer or
 * an error shows its message.
 */
class BindCardResultSubscriber implements Observer<commonRes> {
    final OpenRidingPresenter presenter;
    final OpenRidingContract.OpenRidingContractView view;

    BindCardResultSubscriber(OpenRidingPresenter presenter, OpenRidingContract.OpenRidingContractView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(commonRes res) {
        // When the presenter's view is null the presenter is detached, so the answer is dropped
        // and the loading state is left untouched.
        if (presenter.view == null) {
            return;
        }
        view.hideLoading();
        if ("9999".equals(res.errCode)) {
            view.markStep2Ready();
        } else {
            // Any errCode other than "9999", including null, lands here and shows errMsg as sent.
            view.showMsg(res.errMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            view.hideLoading();
            view.showMsg(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
