/*
 * Receives the upgrade-check result requested by SettingPresenter.checkUpgrade and updates the
 * presenter's view. A result is either offered as an upgrade or reported as already current. A
 * failure is shown as the message from ServiceErrorHandel.dealError. Loading is hidden in each
 * case, but only when a view is attached.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.ServiceErrorHandel;

import io.reactivex.subscribers.DisposableSubscriber;

class UpgradeSubscriber extends DisposableSubscriber {

    final SettingPresenter presenter;

    UpgradeSubscriber(SettingPresenter presenter) {
        this.presenter = presenter;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(Object o) {
        handleUpgrade((ClientUpgradeRes) o);
    }

    public void handleUpgrade(ClientUpgradeRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Only status 201 skips the dialog. For example, 201 shows the
            // current_version_is_the_latest text, while 200 or any other value opens showUpgrade
            // with the full result.
            if (res.resultStatus != 201) {
                presenter.view.showUpgrade(res);
            } else {
                String msg = presenter.view.context().getString(R.string.current_version_is_the_latest);
                presenter.view.showMsg(msg);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMsg(ServiceErrorHandel.dealError(e));
        }
    }

    @Override
    public void onComplete() {

    }
}
