/*
 * Turns the reply to a coupon-list request from CouponPresenter.loadCoupons into calls on the
 * presenter's view. onBusinessSuccess casts the generic response to QueryUserCouponRsp and hands
 * it to onCouponsLoaded. onCouponsLoaded hides the loading state, then either shows the page of
 * coupons with its page count or reports the error. onBusinessError only hides loading and calls
 * showToast2 with an empty message.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.QueryUserCouponRsp;

class AvailableCouponCallback extends ViewRpcObserver {
    /**
     * Presenter whose view gets every result; presenter.view is read each time a callback fires
     * rather than when the observer is built.
     */
    final CouponPresenter presenter;

    AvailableCouponCallback(CouponPresenter presenter, BaseView view) {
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

    /**
     * The cast before this call assumes the request's reply is a QueryUserCouponRsp; any other
     * response type would throw ClassCastException there.
     */
    protected void onCouponsLoaded(QueryUserCouponRsp response) {
        presenter.view.hideLoading();
        // "9999" is the success code here; any other code shows errMsg as a message and, through
        // showToast2, ends the pull states and gives back a load-more's page.
        if ("9999".equals(response.errCode)) {
            ((RightsInterestsContract.View2)presenter.view).showCoupons(response.userCoupon, response.totalPage);
        } else {
            presenter.view.showMsg(response.errMsg);
            presenter.view.showToast2("");
        }
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        presenter.view.hideLoading();
        presenter.view.showToast2("");
    }
}
