/*
 * RPC callback for a PayTypePresenter request that answers with a commonRes. The base
 * RpcSubscriber splits each reply into business success or business error, and both paths act only
 * while the presenter still has a view.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class CommonResCallback extends RpcSubscriber {
    final PayTypePresenter presenter;

    CommonResCallback(PayTypePresenter payTypePresenter, Context context) {
        super(context);
        this.presenter = payTypePresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public void onBusinessSuccess(BaseResponse response) {
        // The reply is cast to commonRes, so a reply of another type would fail here.
        this.handleCommonResult((commonRes) response);
    }

    /**
     * With no view attached the error is dropped, so a detached screen never receives showError.
     */
    @Override protected void onBusinessError(String errorCode, String errorMsg) {
        if (this.presenter.view != null) {
            this.presenter.view.showError(errorCode, errorMsg);
        }
    }

    public void handleCommonResult(commonRes commonRes) {
        if (this.presenter.view != null) {

        }
    }
}
