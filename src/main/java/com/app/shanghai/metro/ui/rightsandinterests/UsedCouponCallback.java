/*
 * Handles the reply to the used-coupon query started by CouponPresenter.queryUsedCoupons.
 * onBusinessSuccess casts the response to QueryUserCouponRsp and passes it to onCouponsLoaded.
 * onCouponsLoaded hides loading first, then shows the coupon page on "9999" or passes errMsg to
 * showToast2. onBusinessError passes an empty message to showToast2.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.QueryUserCouponRsp;
import com.app.shanghai.metro.utils.StringUtils;

class UsedCouponCallback extends ViewRpcObserver {
    final CouponPresenter presenter;

    UsedCouponCallback(CouponPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onCouponsLoaded((QueryUserCouponRsp) response);
    }

    protected void onCouponsLoaded(QueryUserCouponRsp response) {
        presenter.view.hideLoading();
        // Unlike AvailableCouponCallback, a failure code here sends errMsg itself to showToast2
        // instead of calling showMsg and then an empty toast.
        if (StringUtils.equals(response.errCode, "9999")) {
            ((RightsInterestsContract.View2)presenter.view).showCoupons(response.userCoupon, response.totalPage);
        } else {
            presenter.view.showToast2(response.errMsg);
        }
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        presenter.view.hideLoading();
        presenter.view.showToast2("");
    }
}
