/*
 * Polling tick: each doNext from TimeCountUtil fetches the station's current run times and hands
 * the reply to a new StationRunTimeCallback.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.utils.TimeCountUtil;

class CountdownCallback implements TimeCountUtil.IRxNext {
    final StationDetailsPresenter presenter;
    final String stationId;

    CountdownCallback(StationDetailsPresenter presenter, String cityCode) {
        this.presenter = presenter;
        this.stationId = cityCode;
    }

    @Override
    public void doNext(long number) {
        presenter.dataService.fetchStationRunTime(stationId, new StationRunTimeCallback(this, presenter.view));
    }
}
