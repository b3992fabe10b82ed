/*
 * Declares the main screen's view and presenter contract. The view must be able to show an upgrade
 * result and a push configuration. The presenter extends BasePresenter over that view, with
 * loaders for messages, message count, startup ads, system info and upgrade, plus push intent
 * building and intent handling. MainPresenterImpl supplies the bodies.
 */
package com.app.shanghai.metro.ui.main;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.bean.PushMsgBean;
import com.app.shanghai.metro.output.getPushConfigRes;

public interface MainContract {
    Class contractVerifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * MainView adds only the two callbacks that the subscribers in this package call back into.
     */
    interface MainView extends BaseView {
        Class viewVerifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showUpgrade(ClientUpgradeRes res);

        void showPushConfig(getPushConfigRes res);


    }


    abstract class MainPresenter extends BasePresenter<MainView> {
        public MainPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * The abstract methods are package-private, so only classes in this package can implement
         * or call them.
         */
        abstract void loadMessages();

        abstract void loadMessageCount();

        abstract void loadStartupAds();

        abstract void loadSystemInfo();

        abstract void loadUpgrade();


        abstract PendingIntent buildPendingIntent(Context context, PushMsgBean bean);

        abstract void handleIntent(Intent intent, Context context);

    }

}
