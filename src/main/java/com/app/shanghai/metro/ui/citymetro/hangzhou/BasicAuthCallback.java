/*
 * Receives the result of the basic riding-code authorization request started by
 * RidingCodePresenter.loadAuthCode and routes it to the presenter's view. Success responses are
 * cast and checked for an error code, while business errors become a toast. Both paths hide the
 * loading indicator that the presenter showed before the request.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;

class BasicAuthCallback extends ViewRpcObserver {

    final RidingCodePresenter presenter;

    BasicAuthCallback(RidingCodePresenter p, BaseView v) {
        super(v);
        this.presenter = p;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // The cast assumes the request paired with this callback returns a RidingCodeAuthBasicRsp;
        // any other type throws ClassCastException here.
        RidingCodeAuthBasicRsp rsp = (RidingCodeAuthBasicRsp) response;
        handleBasicAuthResponse(rsp);
    }

    protected void handleBasicAuthResponse(RidingCodeAuthBasicRsp rsp) {
        // Loading is hidden first so it is cleared whichever branch follows.
        presenter.view.hideLoading();
        // Only an error code equal to the string 9999 shows the result; a null code compares
        // unequal and falls to the message branch.
        if (TextUtils.equals("9999", rsp.getErrCode())) {
            presenter.view.showBasicAuthResult(rsp);
        } else {
            presenter.view.showMsg(rsp.errMsg);
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        // errCode is ignored, and the toast comes before hiding the loading indicator, the reverse
        // of the success path.
        presenter.view.showToast2(errMsg);
        presenter.view.hideLoading();
    }
}
