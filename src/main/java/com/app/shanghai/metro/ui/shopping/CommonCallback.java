/*
 * Turns the reply to ShoppingPresenter.applyDiscount into screen updates. RpcSubscriber calls
 * onBusinessSuccess or onBusinessError, and both paths hide the loading indicator that
 * applyDiscount showed, then show a result or a message.
 */
package com.app.shanghai.metro.ui.shopping;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class CommonCallback extends RpcSubscriber {
    final ShoppingPresenter presenter;

    CommonCallback(ShoppingPresenter shoppingPresenter, Context context) {
        super(context);
        this.presenter = shoppingPresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        // The cast expects a commonRes; any other BaseResponse subclass throws ClassCastException
        // here.
        handleCommonResponse((commonRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if(presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMsg(errMsg);
        }
    }

    protected void handleCommonResponse(commonRes res) {

        if (presenter.view != null) {

            presenter.view.hideLoading();

            // Only errCode "9999" counts as success. A null code or any other code, such as
            // "0001", goes to showError with the server's code and message.
            if(TextUtils.equals("9999", res.errCode)) {

                presenter.view.onPaySuccess();
            } else {

                presenter.view.showError(res.errCode, res.errMsg);
            }
        }
    }
}
