package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

/**
 * Handles the charge-back request response.
 */
class ChargeBackApplySubscriber extends RpcSubscriber {
    final DebitModePresenter presenter;

    ChargeBackApplySubscriber(DebitModePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onChargeBackApplied((commonRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // A business error only hides the loading view and shows the message; the list and the
        // refresh flag are left as they were.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(message);
        }
    }

    protected void onChargeBackApplied(commonRes response) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Any other errCode only hides the loading view.
            if (TextUtils.equals("9999", response.errCode)) {
                presenter.loadTravelTypes("chargeback://metro.shanghai.app.com.chargeback");
                presenter.markRefresh();
            }
        }
    }


}
