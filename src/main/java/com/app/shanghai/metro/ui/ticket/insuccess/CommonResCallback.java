/*
 * Handles the reply to InSuccessPresenter.submitTravelScore by showing the server's errMsg through
 * the presenter's view. Business errors are dropped.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;

class CommonResCallback extends ViewRpcObserver {
    final InSuccessPresenter presenter;
    CommonResCallback(InSuccessPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleCommonRes((commonRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {

    }

    /**
     * Unlike the other callbacks, this one does not test errCode. Every response that reaches
     * onBusinessSuccess has its errMsg passed to showMsg, even a null one.
     */
    protected void handleCommonRes(commonRes response) {
        presenter.view.showMsg(response.errMsg);
    }
}
