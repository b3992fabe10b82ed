/*
 * RPC subscriber for the save-order request. A business success is cast to commonRes and passed to
 * handleCommonRes, and a business error is shown through the presenter's view.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class CommonResCallback extends RpcSubscriber {
    final ChargeBackPresenterImpl presenter;

    CommonResCallback(ChargeBackPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse output) {
        // The cast assumes the reply is a commonRes; a reply of any other type throws
        // ClassCastException here.
        this.handleCommonRes((commonRes) output);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // The view may have been detached by the time the reply arrives; in that case the message
        // is dropped.
        if (presenter.view != null) {
            presenter.view.showMsg(msg);
        }
    }

    protected void handleCommonRes(commonRes output) {
    }
}
