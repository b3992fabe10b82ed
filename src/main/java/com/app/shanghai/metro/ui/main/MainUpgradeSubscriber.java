/*
 * Receives each client upgrade check result from MainPresenterImpl.loadMessageCount and passes it
 * through handleUpgradeRes to the view's showUpgrade. Errors and completion are ignored.
 */
package com.app.shanghai.metro.ui.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 检查升级订阅
 */
class MainUpgradeSubscriber extends DisposableSubscriber<ClientUpgradeRes> {

    final MainPresenterImpl presenter;

    MainUpgradeSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(ClientUpgradeRes clientUpgradeRes) {
        handleUpgradeRes(clientUpgradeRes);
    }

    /**
     * 若返回不为201，则开启提示
     */
    public void handleUpgradeRes(ClientUpgradeRes res) {
        // With no view the result is dropped, and no prompt is kept for later.
        if (this.presenter.view == null)
            return;
        // resultStatus is unboxed, so a null status throws NullPointerException. A status of 201
        // shows nothing, while 202 shows the prompt.
        if (res.resultStatus.intValue() != 201) {
            this.presenter.view.showUpgrade(res);
        }
    }

    /**
     * Errors from the check are swallowed, so a failed check shows nothing to the user.
     */
    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {

    }


}
