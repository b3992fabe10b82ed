/*
 * First step of the Alipay login flow: handles the sign fetched by
 * StationDetailsPresenter.release, stores it on the presenter and asks the view to start
 * authorization.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.AlipayQuickLoginSignRes;

class QuickLoginSignCallback extends RpcSubscriber {
    final StationDetailsPresenter presenter;

    QuickLoginSignCallback(StationDetailsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleSign((AlipayQuickLoginSignRes) response);
    }

    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        // Business errors show errmsg as a toast; reply codes other than "9999" use showMsg.
        if (presenter.view != null)
            presenter.view.showToast2(errmsg);
    }

    protected void handleSign(AlipayQuickLoginSignRes res) {
        if (TextUtils.equals("9999", res.errCode)) {
            // Stored before the view's startAlipayAuth, because presenter.startAlipayAuth passes
            // this sign to dataService.authenticate.
            presenter.sign = res.sign;
            presenter.view.startAlipayAuth();
        } else {
            presenter.view.showMsg(res.errMsg);
        }
    }

}
