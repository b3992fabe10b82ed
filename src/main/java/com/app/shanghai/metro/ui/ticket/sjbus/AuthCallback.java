/*
 * Handles the reply to a riding-code auth request and picks the presenter's next step from its
 * error code. With errCode 9999 and both access_token and alipayUserId present, it stores them on
 * the presenter and calls authWithToken. If either value is missing, or the code is 5002 or 5006,
 * it restarts through fetchBusCode. Any other code shows errMsg, and an error reply shows a tip
 * instead.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.utils.StringUtils;

class AuthCallback extends ViewRpcObserver {

    final SJBusTicketPresenter presenter;

    AuthCallback(SJBusTicketPresenter presenter,BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((RidingCodeAuthBasicRsp) response);
    }

    protected void handleResult(RidingCodeAuthBasicRsp data) {
        if (StringUtils.equals(data.errCode, "9999")) {
            if (TextUtils.isEmpty(data.access_token) || TextUtils.isEmpty(data.alipayUserId)) {
                presenter.fetchBusCode();
            } else {
                // Both values are written to the presenter before authWithToken runs, so the
                // presenter's fields match the arguments passed in that call.
                presenter.alipayAuthToken = data.access_token;
                presenter.alipayUserId = data.alipayUserId;
                presenter.authWithToken(data.access_token, data.alipayUserId);
            }
        } else if (StringUtils.equals("5002", data.errCode)) {
            presenter.fetchBusCode();
        } else if (StringUtils.equals("5006", data.errCode)) {
            presenter.fetchBusCode();
        } else {
            presenter.view.showMsg(data.errMsg);
        }

    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        presenter.view.showTip(errorMsg);
    }
}
