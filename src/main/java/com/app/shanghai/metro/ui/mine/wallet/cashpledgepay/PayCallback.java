/*
 * Handles the reply to requestPay. A success reply with errCode "9999" hides loading and calls
 * onPledgeReturned, while other codes only hide loading. On a business error it calls
 * checkPledgeBalance, which shows loading again and queries the account to decide from the pledge
 * amount. Nothing happens without a view.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class PayCallback extends RpcSubscriber {
    final CashPledgePayPresenter presenter;

    PayCallback(CashPledgePayPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        onCommonResponse((commonRes) t);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.checkPledgeBalance();
        }
    }

    protected void onCommonResponse(commonRes commonRes) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", commonRes.errCode)) {
                presenter.view.onPledgeReturned();
            }
        }
    }
}
