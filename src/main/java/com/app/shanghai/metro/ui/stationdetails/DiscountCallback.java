/*
 * Loads discount offers for a station, requested by StationDetailsPresenter.loadTravelInfo. A
 * "9999" reply shows the DiscountRes on the view; other reply codes and business errors clear the
 * offers, so offers from an earlier load are removed when a refresh fails.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.DiscountRes;

class DiscountCallback extends RpcSubscriber {
    final StationDetailsPresenter presenter;

    DiscountCallback(StationDetailsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleDiscount((DiscountRes) response);
    }

    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        // A business error is handled like a non-success code: the discounts are cleared and
        // errmsg is not shown.
        if (presenter.view != null)
            presenter.view.clearDiscounts();
    }

    protected void handleDiscount(DiscountRes tInfo) {
        // Nothing is shown or cleared while the presenter has no view.
        if (presenter.view != null) {
            if (TextUtils.equals("9999", tInfo.errCode)) {
                presenter.view.showDiscounts(tInfo);
            } else {
                presenter.view.clearDiscounts();
            }
        }
    }

}
