/*
 * Applies the MetroPay account-info reply to the wallet presenter's view. The callback hides the
 * loading indicator, shows the account and tells the view whether a cash pledge is held.
 * onBusinessSuccess casts the reply to MetroPayAccountInfoRes and passes it to handleAccountInfo.
 * Both that path and onBusinessError do nothing when the view is null.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;

class WalletAccountInfoCallback extends RpcSubscriber {
    final WalletPresenter presenter;

    WalletAccountInfoCallback(WalletPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        MetroPayAccountInfoRes res = (MetroPayAccountInfoRes) response;
        handleAccountInfo(res);
    }

    /**
     * Each branch hides loading and then shows errMsg through showToast2.
     */
    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("2", errCode)) {
                presenter.view.showToast2(errMsg);
            } else {
                presenter.view.showToast2(errMsg);
            }
        }
    }

    /**
     * A "9999" reply with null metroPayAccountInfo only hides loading. Any other code opens the
     * shared error dialog for res.errCode, using the view's context.
     */
    protected void handleAccountInfo(MetroPayAccountInfoRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", res.errCode)) {

                if (res.metroPayAccountInfo != null) {
                    presenter.view.showAccountInfo(res.metroPayAccountInfo);
                    // pledgeAmount is parsed as a double. For example, "50.00" gives 50, which is
                    // above 0, so setCashPledge(true) is called. "0" or an empty string gives
                    // false; an empty string is caught by isEmpty before any parsing.
                    if (res != null && res.metroPayAccountInfo != null
                            && !TextUtils.isEmpty(res.metroPayAccountInfo.pledgeAmount)
                            && Double.valueOf(res.metroPayAccountInfo.pledgeAmount) > 0) {
                        presenter.view.setCashPledge(true);
                    } else {
                        presenter.view.setCashPledge(false);
                    }
                }
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
            }
        }
    }
}
