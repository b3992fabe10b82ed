/*
 * A TimeCountUtil tick handler. On every tick it requests run times for the presenter's poiNames
 * and passes a new StationRunTimeCallback that reports to the same presenter's view.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountUtil;

class TripTickListener implements TimeCountUtil.IRxNext {

    final TripSearchPresenter presenter;

    TripTickListener(TripSearchPresenter tripSearchPresenter) {
        presenter = tripSearchPresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doNext(long number) {
        // poiNames is read on each tick, so changes in the presenter apply to the next request;
        // the tick number is not used.
        presenter.repository.fetchStationRunTime(presenter.poiNames, new StationRunTimeCallback(this, presenter.view));
    }
}
