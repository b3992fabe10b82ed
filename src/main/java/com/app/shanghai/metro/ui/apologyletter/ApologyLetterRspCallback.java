/*
 * Receives the letter-list response for ApologyLetterPresenter and updates its view. A business
 * success is cast to ApologyLetterRsp and checked by errCode, and a business error shows its
 * message. Each path first checks that the presenter's view is still set, so a response arriving
 * after the view is gone changes nothing.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.ApologyLetterRsp;

class ApologyLetterRspCallback extends RpcSubscriber {

    final ApologyLetterPresenter presenter;

    ApologyLetterRspCallback(ApologyLetterPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleLetterRsp((ApologyLetterRsp) baseResponse);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        // The message is shown before loading is hidden.
        if (presenter.view != null) {
            presenter.view.showMsg(errMsg);
            presenter.view.hideLoading();
        }
    }

    /**
     * Loading is hidden before the branch, so it ends in both cases. With errCode "9999" the
     * letters are shown; any other errCode, including null, shows errMsg instead.
     */
    protected void handleLetterRsp(ApologyLetterRsp rsp) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
                if ("9999".equals(rsp.errCode)) {
                    presenter.view.showLetters(rsp.apologyLetter);
                } else {
                    presenter.view.showMsg(rsp.errMsg);
                }
            }
    }
}
