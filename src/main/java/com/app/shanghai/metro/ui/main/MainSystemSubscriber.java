/*
 * Handles the system info reply started by MainPresenterImpl.loadSystemInfo. On success with
 * errCode "9999", it stores the reply's status through GlobalParams.setSecondary. On a business
 * error, it shows the message as a toast. Nothing happens once the presenter's view is null.
 */
package com.app.shanghai.metro.ui.main;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.GlobalParams;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.SystemRsp;

class MainSystemSubscriber extends RpcSubscriber {
    final MainPresenterImpl presenter;

    MainSystemSubscriber(MainPresenterImpl presenter, Context context) {
        super(context);
        this.presenter=presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        SystemRsp systemRsp = (SystemRsp) data;
        handleSystemRsp(systemRsp);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.showToast2(msg);
        }
    }

    protected void handleSystemRsp(SystemRsp res) {
        // Returning here also skips the GlobalParams update, so the status is saved only while the
        // presenter still has a view.
        if (presenter.view == null) {
            return;
        }
        if ("9999".equals(res.errCode)) {
            GlobalParams.setSecondary(res.status);
        }
    }

}
