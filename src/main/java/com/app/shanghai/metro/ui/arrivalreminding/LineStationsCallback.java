/*
 * Handles the line-detail reply for the arrival screen. It hides the loading indicator whenever
 * the view is still attached.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLineDetailRes;

/**
 * Shows the line's stations, or the server's message.
 */
class LineStationsCallback extends RpcSubscriber {
    final ArrivalRemindingPresenter presenter;

    LineStationsCallback(ArrivalRemindingPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        getLineDetailRes res = (getLineDetailRes) response;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Only errCode is checked here, so showStations must accept a null stationList.
            if (TextUtils.equals("9999", res.errCode)) {
                presenter.view.showStations(res.stationList);
            } else {
                presenter.view.showMsg(res.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Error replies go to showToast2, while a non-"9999" reply goes to showMsg, so the two
            // failure kinds reach the user through different view methods.
            presenter.view.showToast2(errMsg);
        }
    }
}
