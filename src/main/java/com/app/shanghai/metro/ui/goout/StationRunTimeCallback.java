/*
 * Receives the station run-time result that TripTickListener requests on each timer tick and sends
 * it back to the same presenter's view. Both success and business error hide the loading
 * indicator. Only errCode "9999" passes myStationRunTimeModelList to showRunTimes.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

class StationRunTimeCallback extends ViewRpcObserver {

    /**
     * The view is reached through tickListener.presenter.view, which must implement
     * TripContract.TripView for the success path.
     */
    final TripTickListener tickListener;

    StationRunTimeCallback(TripTickListener tripTickListener, BaseView baseView) {
        super(baseView);
        tickListener = tripTickListener;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        showStationRunTime((StationRunTimeModelRsp) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        tickListener.presenter.view.hideLoading();
    }

    protected void showStationRunTime(StationRunTimeModelRsp response) {
        // The indicator is hidden before the code check, so a success response with any other
        // errCode still clears it.
        tickListener.presenter.view.hideLoading();
        if ("9999".equals(response.errCode)) {
            ((TripContract.TripView) (tickListener.presenter.view)).showRunTimes(response.myStationRunTimeModelList);
        }
    }
}
