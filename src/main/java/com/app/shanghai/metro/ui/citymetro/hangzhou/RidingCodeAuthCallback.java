/*
 * Handles the response to the riding-code authorization request that
 * RidingCodePresenter.loadRidingCode sends, passing the result to the view through the presenter.
 * It follows the same flow as BasicAuthCallback but with RidingCodeAuthRsp and showAuthResult. The
 * loading indicator shown before the request is hidden on success and on business error alike.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;

/**
 * 授权后拿到关键信息后的回调
 * */
class RidingCodeAuthCallback extends ViewRpcObserver {

    final RidingCodePresenter presenter;

    RidingCodeAuthCallback(RidingCodePresenter p, BaseView v) {
        super(v);
        this.presenter = p;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // The cast assumes the paired request returns a RidingCodeAuthRsp; any other type throws
        // ClassCastException.
        RidingCodeAuthRsp rsp = (RidingCodeAuthRsp) response;
        handleAuthResponse(rsp);
    }

    protected void handleAuthResponse(RidingCodeAuthRsp rsp) {
        presenter.view.hideLoading();
        // Only the code 9999 leads to showAuthResult; any other, including null, shows errMsg
        // through showMsg.
        if (TextUtils.equals("9999", rsp.getErrCode())) {
            presenter.view.showAuthResult(rsp);
        } else {
            presenter.view.showMsg(rsp.errMsg);
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        // errCode is ignored, so only the message reaches the user.
        presenter.view.showToast2(errMsg);
        presenter.view.hideLoading();
    }
}
