/*
 * Gives the MetroPay account-info reply to the balance presenter's view. onBusinessSuccess casts
 * the reply to MetroPayAccountInfoRes and passes it to handleAccountInfo. That path and
 * onBusinessError both hide the loading indicator before they report, and both skip everything
 * when the view is null.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;

class BalanceAccountInfoCallback extends RpcSubscriber {
    final BalancePresenterImpl presenter;

    BalanceAccountInfoCallback(BalancePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        MetroPayAccountInfoRes res = (MetroPayAccountInfoRes) response;
        handleAccountInfo(res);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // errCode is ignored; only errMsg reaches the user, as a toast.
            presenter.view.showToast2(errMsg);
        }
    }

    /**
     * showAccountInfo is reached only through errCode "9999" with a non-null metroPayAccountInfo.
     * A null info only hides loading, and any other code opens the shared error dialog for
     * errCode.
     */
    protected void handleAccountInfo(MetroPayAccountInfoRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", res.errCode)) {

                if (res.metroPayAccountInfo!= null) {
                    presenter.view.showAccountInfo(res.metroPayAccountInfo);
                }
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
            }
        }
    }
}
