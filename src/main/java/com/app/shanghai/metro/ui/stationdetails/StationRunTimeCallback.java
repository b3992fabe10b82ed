/*
 * Handles each run-time reply fetched by CountdownCallback on a polling tick, reaching the
 * presenter through that parent. The view gets the run time list on a "9999" code.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

import java.util.ArrayList;

class StationRunTimeCallback extends ViewRpcObserver {
    final CountdownCallback parent;

    StationRunTimeCallback(CountdownCallback parent, BaseView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleRunTime((StationRunTimeModelRsp) baseResponse);
    }

    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        // A business error shows an empty list instead of keeping the previous run times, and
        // hides loading as the success path does.
        parent.presenter.view.hideLoading();
        StationDetailsContract.StationDetailsView v = (StationDetailsContract.StationDetailsView) parent.presenter.view;
        v.showRunTimes(new ArrayList<>());
    }

    protected void handleRunTime(StationRunTimeModelRsp stationRunTimeModelRsp) {
        parent.presenter.view.hideLoading();
        // Other reply codes leave the last shown run times in place; only loading is hidden.
        if ("9999".equals(stationRunTimeModelRsp.errCode)) {
            StationDetailsContract.StationDetailsView v = (StationDetailsContract.StationDetailsView) parent.presenter.view;
            v.showRunTimes(stationRunTimeModelRsp.myStationRunTimeModelList);
        }

    }
}
