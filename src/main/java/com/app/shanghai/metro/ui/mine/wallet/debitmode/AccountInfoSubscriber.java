/*
 * Receives the result of the account-info request started by DebitModePresenter.loadAccountInfo
 * and hands the account object to the attached view, where DebitModeActivity stores it for its
 * later balance check. Business errors are shown as a toast. Each callback first checks that the
 * presenter still has a view, so a result that arrives after detach does nothing.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;

class AccountInfoSubscriber extends RpcSubscriber {
    final DebitModePresenter presenter;

    AccountInfoSubscriber(DebitModePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onAccountInfoLoaded((MetroPayAccountInfoRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        if (presenter.view != null) {
            presenter.view.showToast2(message);
        }
    }

    protected void onAccountInfoLoaded(MetroPayAccountInfoRes res) {
        if (presenter.view != null) {
            // Only an errCode of "9999" passes the account on; with any other code the result is
            // dropped without a message.
            if (TextUtils.equals("9999", res.errCode)) {
                if (res != null) {
                    presenter.view.showAccountInfo(res.metroPayAccountInfo);
                }
            }
        }
    }
}
