/*
 * Handles the reply of claiming a discount, sent by StationDetailsPresenter.applyDiscount after it
 * shows the loading indicator. Both the success and business-error paths hide that indicator
 * before reporting the outcome.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class HideLoadingCallback extends RpcSubscriber {
    final StationDetailsPresenter presenter;

    HideLoadingCallback(StationDetailsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleCommonResult((commonRes) response);
    }

    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errmsg);
        }
    }

    protected void handleCommonResult(commonRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.showDiscountClaimed();
            } else {
                // Non-"9999" codes pass both errCode and errMsg to showMessage, so the view
                // receives the code as well as the text.
                presenter.view.showMessage(res.errCode, res.errMsg);
            }
        }
    }

}
