/*
 * Final subscriber of loadStationDetail: receives the merged StationSimpleResponse from
 * StationDetailZipper and shows its result on the view.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationSimpleResponse;

class StationDetailCallback extends ViewRpcObserver {
    final StationDetailsPresenter presenter;

    StationDetailCallback(StationDetailsPresenter p, BaseView v) {
        super(v);
        this.presenter = p;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleStationDetail((StationSimpleResponse) baseResponse);
    }

    protected void handleStationDetail(StationSimpleResponse stationSimpleResponse) {
        // loadStationDetail showed loading, so both success and business error hide it here.
        presenter.view.hideLoading();
        // The result already carries the collection flag and the plan run times merged in by the
        // zipper.
        presenter.view.showStationInfo(stationSimpleResponse.result);
    }

    @Override
    protected void onBusinessError(String errcode, String errmsg) {
        presenter.view.hideLoading();
    }
}
