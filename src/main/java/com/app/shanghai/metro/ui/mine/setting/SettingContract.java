package com.app.shanghai.metro.ui.mine.setting;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

public interface SettingContract {
    // Always String.class; keeps a reference to ClassVerifier.
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * Implemented by the settings screen. The presenter calls onLoggedOut after logout
     * succeeds, and showUpgrade for any upgrade result whose status is not 201.
     */
    interface SettingView extends BaseView {
        // Always String.class; keeps a reference to ClassVerifier.
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * 退出登录成功
         */
        void onLoggedOut();

        /**
         * 展示升级弹窗
         */
        void showUpgrade(ClientUpgradeRes upgradeRes);

    }

    /**
     * The methods are package-private, so only classes in this package can start a logout or an
     * upgrade check.
     */
    abstract class SettingPresenterBase extends BasePresenter<SettingView> {
        public SettingPresenterBase() {
            // Never runs; keeps a reference to ClassVerifier.
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * 退出
         */
        abstract void logout();
        /**
         * 检查升级
         */
        abstract void checkUpgrade();
    }
}
