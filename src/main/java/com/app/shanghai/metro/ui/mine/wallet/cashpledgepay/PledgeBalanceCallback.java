/*
 * Handles the reply to checkPledgeBalance. A success reply is cast to MetroPayAccountInfoRes. With
 * errCode "9999" and non-null account info, the parsed pledge amount decides the outcome, and any
 * other code opens ErrorDialogs with that code. A business error only hides loading, and nothing
 * is done once the view is gone.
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

/**
 * Rechecks the account after a failed payment and calls onPledgeReturned if the pledge is zero
 * or less.
 */
class PledgeBalanceCallback extends RpcSubscriber{
    final CashPledgePayPresenter presenter;

    PledgeBalanceCallback(CashPledgePayPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        onPledgeBalanceResponse((MetroPayAccountInfoRes) t);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        // Loading was shown again by checkPledgeBalance, so it is hidden here even though no
        // message follows.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    protected void onPledgeBalanceResponse(MetroPayAccountInfoRes commonRes) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // A "9999" reply without account info, or with a positive amount, ends with loading
            // hidden and nothing else.
            if (TextUtils.equals("9999", commonRes.errCode)) {
                if (commonRes.metroPayAccountInfo != null){
                    // pledgeAmount must parse as a double. For example, "0.00" gives 0.0 and calls
                    // onPledgeReturned, while "20" gives 20.0 and does nothing.
                    double mPledgeBalance = Double.valueOf(commonRes.metroPayAccountInfo.pledgeAmount);
                    if (mPledgeBalance <= 0){
                        presenter.view.onPledgeReturned();
                    }
                }
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), commonRes.errCode);
            }
        }

    }
}
