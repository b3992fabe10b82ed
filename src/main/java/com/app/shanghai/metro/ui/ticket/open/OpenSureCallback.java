package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

/**
 * Result handler for CertPresenter; view calls are skipped once the view is gone.
 */
class OpenSureCallback extends RpcSubscriber {
    final CertPresenter presenter;

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        // Assumes a commonRes response; any other type throws ClassCastException.
        handleOpenResult((commonRes) baseResponse);
    }

    OpenSureCallback(CertPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String msg) {
        if (presenter.view != null) {
            this.presenter.view.showToast2(msg);
        }
    }

    protected void handleOpenResult(commonRes res) {
        // Shows the pay-type step only when errCode is exactly "9999"; TextUtils.equals treats a
        // null errCode as no match.
        if (this.presenter.view != null && TextUtils.equals("9999", res.errCode)) {
            this.presenter.view.showPayTypeStep();
        }
    }
}
