/*
 * Handles each run-time poll fired by RunTimeRefreshTimer. The response is passed through
 * HomePresenter2.buildRunTimeList and the result is shown in the station area. Business errors are
 * ignored, so a failed poll calls nothing on the view, and the next tick tries again.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

class RunTimeRefreshCallback extends ViewRpcObserver {
    final RunTimeRefreshTimer refreshTimer;

    RunTimeRefreshCallback(RunTimeRefreshTimer refreshTimer, BaseView view) {
        super(view);
        this.refreshTimer = refreshTimer;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleRunTime((StationRunTimeModelRsp) data);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
    }

    protected void handleRunTime(StationRunTimeModelRsp rsp) {
        // A null view ends handling, so ticks that arrive without a screen do nothing here.
        if (refreshTimer.presenter.view == null) return;
        // Run times go to showStations, capped at two entries by buildRunTimeList.
        if ("9999".equals(rsp.errCode)) {
            ((HomeContract2.View2) refreshTimer.presenter.view).showStations(refreshTimer.presenter.buildRunTimeList(rsp));
        }
    }
}
