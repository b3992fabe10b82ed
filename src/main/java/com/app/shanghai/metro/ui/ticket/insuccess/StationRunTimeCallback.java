/*
 * Handles the station run-time lookup from InSuccessPresenter.loadStationRunTimes. It hides the
 * loading indicator on both business success and business error. It shows the run-time list only
 * on success with errCode "9999".
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

class StationRunTimeCallback extends ViewRpcObserver {
    final InSuccessPresenter presenter;
    StationRunTimeCallback(InSuccessPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleStationRunTimes((StationRunTimeModelRsp) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        // The error path also hides loading, so the indicator is cleared whichever way the call
        // ends. presenter.view must be non-null here.
        presenter.view.hideLoading();
    }

    protected void handleStationRunTimes(StationRunTimeModelRsp response) {
        // Loading is hidden before the errCode check, so a non-matching code also clears the
        // indicator.
        presenter.view.hideLoading();
        if ("9999".equals(response.errCode)) {
            presenter.view.showStationRunTimes(response.myStationRunTimeModelList);
        }
    }

}
