/*
 * Handles the account query started by CashPledgePayPresenter.loadAccountInfo. A success reply is
 * cast to MetroPayAccountInfoRes and hides loading. errCode "9999" sends the account info to
 * showAccountInfo, and any other code opens ErrorDialogs with that code. A business error hides
 * loading and toasts the message. Without a view nothing happens.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;

class AccountInfoCallback extends RpcSubscriber {
    final CashPledgePayPresenter presenter;

    AccountInfoCallback(CashPledgePayPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        onAccountInfoResponse((MetroPayAccountInfoRes) t);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errorMsg);
        }
    }

    protected void onAccountInfoResponse(MetroPayAccountInfoRes commonRes) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", commonRes.errCode)) {
                // A "9999" reply with null account info only hides loading and leaves the screen
                // unchanged.
                if (commonRes.metroPayAccountInfo != null)
                    presenter.view.showAccountInfo(commonRes.metroPayAccountInfo);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), commonRes.errCode);
            }
        }
    }
}
