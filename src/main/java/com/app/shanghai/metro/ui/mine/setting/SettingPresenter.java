/*
 * Starts the logout and upgrade-check requests for the settings screen through MetroDataService.
 * Each request shows loading first, and the subscriber passed along later hides it and reports the
 * result to the view. addDisposable registers the returned subscription with the base presenter.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class SettingPresenter extends SettingContract.SettingPresenterBase{

    private MetroDataService dataManager;

    public SettingPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * 注销
     */
    @Override
    void logout() {
        // 显示loading
        view.showLoading();
        // 发起网络请求
        addDisposable(dataManager.logout(new LogoutSubscriber(this,view.context())));
    }

    /**
     * 检查升级
     */
    @Override
    void checkUpgrade() {
        view.showLoading();
        // Unlike LogoutSubscriber, UpgradeSubscriber gets no Context and reads one from the view
        // only when it needs a string.
        addDisposable(dataManager.checkUpgrade(new UpgradeSubscriber(this)));
    }
}
