/*
 * RPC callback for the account-info fetch started by RefundPresenterImpl.loadAccountInfo. When a
 * view is still attached, it ends the loading state that call began. If the reply shows the
 * account as frozen, it finishes the refund flow as a success.
 */
package com.app.shanghai.metro.ui.refund;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;

class AccountInfoSubscriber extends RpcSubscriber {
    final RefundPresenterImpl presenter;

    AccountInfoSubscriber(RefundPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((MetroPayAccountInfoRes) response);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        // With no attached view, the error is ignored. Otherwise only the loading indicator is
        // cleared, and no message is shown.
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
    }

    protected void handleResult(MetroPayAccountInfoRes response) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            // All three checks must hold: errCode "9999", a non-null metroPayAccountInfo, and
            // accountState "FROZED". For example, errCode "9999" with any other state only hides
            // loading and leaves the screen open.
            if (TextUtils.equals("9999", response.errCode) && response.metroPayAccountInfo != null && TextUtils.equals("FROZED", response.metroPayAccountInfo.accountState)) {
                this.presenter.onRefundSuccess();
                this.presenter.view.onRefundDone();
            }
        }
    }
}
