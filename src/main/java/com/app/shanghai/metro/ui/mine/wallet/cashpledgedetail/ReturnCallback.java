/*
 * Subscriber for the deposit return call. Both outcomes first hide the loading indicator, then
 * report to the user through the presenter's view.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

/**
 * Handles the deposit return reply: "9999" tells the user the deposit is returned, any other code
 * or a failed call shows the server's message. Nothing is shown once the view is gone.
 */
class ReturnCallback extends RpcSubscriber {
    final CashPledgeDetailPresenter presenter;

    ReturnCallback(CashPledgeDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // The cast assumes the reply is a commonRes. TextUtils.equals accepts a null errCode
            // and treats it as a non-match, so errMsg is shown in that case.
            if (TextUtils.equals("9999", ((commonRes) response).errCode)) {
                presenter.view.showMsg(presenter.view.context().getString(R.string.cash_pledge_return_suc));
            } else {
                presenter.view.showMsg(response.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Failures are reported with showToast2 and the error text, whereas replies that came
            // back use showMsg.
            presenter.view.showToast2(errorMsg);
        }
    }
}
