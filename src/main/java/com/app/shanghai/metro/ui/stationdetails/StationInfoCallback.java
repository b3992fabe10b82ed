/*
 * Handles the reply of the request made by StationDetailsPresenter.loadTInfo. A "9999" code passes
 * the TInfoModel to showTravelDetail, any other code shows its errMsg, and business errors show
 * errmsg as a toast.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.TInfoModel;

class StationInfoCallback extends RpcSubscriber {
    final StationDetailsPresenter presenter;

    StationInfoCallback(StationDetailsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleTInfo((TInfoModel) response);
    }

    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        if (presenter.view != null)
            presenter.view.showToast2(errmsg);
    }

    protected void handleTInfo(TInfoModel tInfo) {
        // All view calls are skipped once the presenter has no view.
        if (presenter.view != null) {
            if (TextUtils.equals("9999", tInfo.errCode)) {
                presenter.view.showTravelDetail(tInfo);
            } else {
                presenter.view.showMsg(tInfo.errMsg);
            }
        }
    }

}
