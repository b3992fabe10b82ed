/*
 * Runs on each tick of the interval started by HomePresenter.loadStationTimes: it clears both
 * loaded flags and sends fresh collected-station and latest-station run-time requests, so
 * showStationRunTimes stays idle until both flags are true again.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountUtil;

class StationRefreshTimer implements TimeCountUtil.IRxNext {
    final HomePresenter presenter;

    StationRefreshTimer(HomePresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doNext(long number) {
        presenter.stationsLoaded = false;
        presenter.collectionLoaded = false;
        // stationCodes is read at each tick, so titles added by a later POI search apply from the
        // next tick on.
        presenter.api.observeStationRunTime(presenter.stationCodes)
                .subscribe(new CollectionRunTimeCallback(this, presenter.view));
        presenter.api.observeStationRunTimeLatest("")
                .subscribe(new StationRunTimeCallback(this, presenter.view));
    }
}
