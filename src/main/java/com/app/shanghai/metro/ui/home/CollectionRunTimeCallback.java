/*
 * Receives a station run-time response for a StationRefreshTimer. It updates the station list and
 * the loaded flag on that timer's presenter, then asks the presenter to show the stations and
 * collections together.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

class CollectionRunTimeCallback extends ViewRpcObserver {
    final StationRefreshTimer presenter;

    CollectionRunTimeCallback(StationRefreshTimer presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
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
        // On error the flag is still set, but stationList is left unchanged and nothing is shown.
        presenter.presenter.collectionLoaded = true;
    }

    protected void handleRunTime(StationRunTimeModelRsp res) {
        // A response with any errCode other than "9999" changes nothing, not even the flag.
        if ("9999".equals(res.errCode)) {
            presenter.presenter.stationList = presenter.presenter.mergeStations(res);
            presenter.presenter.collectionLoaded = true;
            presenter.presenter.showStationRunTimes(presenter.presenter.stationList, presenter.presenter.collectionList);
        }
    }
}
