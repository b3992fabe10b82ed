/*
 * Receives the push configuration requested by MainPresenterImpl.loadMessages. A successful reply
 * is cast to getPushConfigRes and shown through the presenter's view, and a business error shows
 * its message. Both steps are skipped when the presenter's view is null.
 */
package com.app.shanghai.metro.ui.main;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getPushConfigRes;

/**
 * <p>推送配置订阅</p>
 */
class MainPushSubscriber extends RpcSubscriber {
    final MainPresenterImpl presenter;

    MainPushSubscriber(MainPresenterImpl presenter, Context context) {
        super(context);
        this.presenter=presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        // The cast throws ClassCastException if the request delivers another BaseResponse type.
        onPushConfig((getPushConfigRes) data);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // The view may be null by the time the reply arrives, so the message is then dropped.
        if (this.presenter.view != null) {
            this.presenter.view.showMsg(msg);
        }
    }

    protected void onPushConfig(getPushConfigRes data) {
        if (this.presenter.view != null) {
            this.presenter.view.showPushConfig(data);
        }
    }


}
