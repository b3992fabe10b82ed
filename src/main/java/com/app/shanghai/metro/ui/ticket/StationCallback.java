/*
 * Handles the station-detail reply for TicketPresenter. Both the success path and the error path
 * hide the loading indicator first. Success shows the station only when the result and its station
 * name are both present.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationSimpleResponse;

class StationCallback extends ViewRpcObserver {

    final TicketPresenter presenter;

    StationCallback(TicketPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleStationResponse((StationSimpleResponse) response);
    }

    @Override
    protected void onBusinessError(String s, String s1) {
        presenter.view.hideLoading();
    }

    /**
     * Reads presenter.view directly, so the view must still be attached when the reply arrives.
     */
    protected void handleStationResponse(StationSimpleResponse data) {
        presenter.view.hideLoading();
        if (data.result != null && data.result.stationName != null) {
            presenter.view.showStation(data.result);
        }
    }
}
