/*
 * Handles the reply to a token-based auth request. Loading is hidden first on both success and
 * error. On errCode 9999 with both access_token and alipayUserId present, it calls the presenter's
 * authWithToken; if either is missing, it stops with no message. Any other code, or an error,
 * shows the message. Unlike AuthCallback, it does not store the values on the presenter.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.utils.StringUtils;

class AuthTokenCallback extends ViewRpcObserver{

    final SJBusTicketPresenter presenter;

    AuthTokenCallback(SJBusTicketPresenter presenter,BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((RidingCodeAuthBasicRsp) response);
    }

    protected void handleResult(RidingCodeAuthBasicRsp data) {
        presenter.view.hideLoading();
        if (StringUtils.equals(data.errCode, "9999")) {
            if (TextUtils.isEmpty(data.access_token) || TextUtils.isEmpty(data.alipayUserId)) {
                return;
            }

            presenter.authWithToken(data.access_token, data.alipayUserId);
        } else {
            presenter.view.showMsg(data.errMsg);
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showMsg(errorMsg);
    }
}
