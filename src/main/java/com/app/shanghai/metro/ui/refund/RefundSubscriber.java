/*
 * RPC callback for the refund request sent by refundAccount. A reply with the success code
 * completes the refund, and any other reply shows its message. A business error triggers an
 * account refetch through loadAccountInfo, so AccountInfoSubscriber can still finish the flow if
 * the account turns out to be frozen.
 */
package com.app.shanghai.metro.ui.refund;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class RefundSubscriber extends RpcSubscriber {
    final RefundPresenterImpl presenter;

    RefundSubscriber(RefundPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((commonRes) response);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        if (this.presenter.view != null) {
            // The refetch shows loading again, and AccountInfoSubscriber hides it when it answers;
            // meanwhile the error message is shown right away.
            this.presenter.loadAccountInfo();
            this.presenter.view.showToast2(errorMsg);
        }
    }

    protected void handleResult(commonRes response) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            // Only errCode "9999" counts as success here; any other code leaves the screen open
            // and shows response.errMsg.
            if (TextUtils.equals("9999", response.errCode)) {
                this.presenter.onRefundSuccess();
                this.presenter.view.onRefundDone();
                return;
            }
            this.presenter.view.showMsg(response.errMsg);
        }
    }
}
