/*
 * On each tick of the timer started by HomePresenter2.loadNotices, requests the latest run times
 * for the presenter's current stationNames. Every request gets a new RunTimeRefreshCallback.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountUtil;

class RunTimeRefreshTimer implements TimeCountUtil.IRxNext {
    final HomePresenter2 presenter;

    RunTimeRefreshTimer(HomePresenter2 presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doNext(long number) {
        presenter.model.fetchStationRunTimeLatest(presenter.stationNames, new RunTimeRefreshCallback(this, presenter.view));
    }
}
