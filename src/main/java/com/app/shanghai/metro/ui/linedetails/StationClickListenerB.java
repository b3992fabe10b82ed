/*
 * Click handler for a type 3 fork row. It holds the adapter and the Station bound to that slot,
 * and on a click passes both, with the clicked view, to onStationClickB.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.view.View;

import com.app.shanghai.metro.output.Station;

final class StationClickListenerB implements View.OnClickListener {
    private final LineRingAdapter adapter;
    private final Station station;

    private StationClickListenerB(LineRingAdapter adapter, Station station) {
        this.adapter = adapter;
        this.station = station;
    }

    public static View.OnClickListener create(LineRingAdapter adapter, Station station) {
        return new StationClickListenerB(adapter, station);
    }

    @Override
    public void onClick(View view) {
        adapter.onStationClickB(station, view);
    }
}
