/*
 * Observer for one run-time request started by RefreshTickListener, reaching the presenter through
 * that listener. On errCode "9999" it shows the run-time list, and a business error hides loading.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

class RunTimeCallback extends ViewRpcObserver {
    final RefreshTickListener listener;

    RunTimeCallback(RefreshTickListener refreshTickListener, BaseView baseView) {
        super(baseView);
        listener = refreshTickListener;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onRunTimeRsp((StationRunTimeModelRsp) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        // The presenter's view is used without a null check, so it must still be attached when the
        // response arrives.
        listener.presenter.view.hideLoading();
    }

    protected void onRunTimeRsp(StationRunTimeModelRsp rsp) {
        // Other errCodes are ignored and leave loading untouched.
        if ("9999".equals(rsp.errCode)) {
            ((ArrivalRemindingContract.View2) listener.presenter.view).showRunTimes(rsp.myStationRunTimeModelList);
        }
    }
}
