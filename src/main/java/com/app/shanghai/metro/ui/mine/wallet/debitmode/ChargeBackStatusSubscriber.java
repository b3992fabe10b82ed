/*
 * Handles the response to the status query that DebitModeActivity sends from onResume once it has
 * launched the external payment app. When errCode is "9999" it asks the presenter to reload the
 * travel types under the charge-back code, and that reload's subscriber hides the loading view and
 * refreshes the list.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class ChargeBackStatusSubscriber extends RpcSubscriber {
    final DebitModePresenter presenter;

    ChargeBackStatusSubscriber(DebitModePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onChargeBackStatus((commonRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // An error hides the loading view started by queryChargeBackStatus but shows no message.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    protected void onChargeBackStatus(commonRes res) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.loadTravelTypes("chargeback://metro.shanghai.app.com.chargeback");
            }
        }
    }
}
