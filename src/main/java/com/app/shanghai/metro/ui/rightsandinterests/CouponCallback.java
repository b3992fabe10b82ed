/*
 * Reports the outcome of a coupon exchange started by CouponPresenter.exchangeCoupon. On a
 * business success with code "9999", the view first reloads its coupons; on any success errMsg is
 * then shown and loading hidden. On a business error the error message is shown instead.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;

class CouponCallback extends ViewRpcObserver<BaseResponse> {
    final CouponPresenter presenter;

    CouponCallback(CouponPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {

        if (response.errCode.equals("9999")){
            // On "9999" the coupons are reloaded, and the message below still follows.
            presenter.view.reloadCoupons();
        }
        presenter.view.showMsg(response.errMsg);
        presenter.view.hideLoading();

    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // Unlike the list callbacks, this error path shows the server's msg rather than an empty
        // toast.
        presenter.view.showMsg(msg);
        presenter.view.hideLoading();
    }
}
