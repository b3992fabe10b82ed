/*
 * Click handler for the right-hand slot of a type 2 row. It holds the adapter and the Station
 * bound there, and on a click passes both, with the clicked view, to onStationClickD.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.view.View;

import com.app.shanghai.metro.output.Station;

final class StationClickListenerD implements View.OnClickListener {
    private final LineRingAdapter adapter;
    private final Station station;

    private StationClickListenerD(LineRingAdapter adapter, Station station) {
        this.adapter = adapter;
        this.station = station;
    }

    public static View.OnClickListener create(LineRingAdapter adapter, Station station) {
        return new StationClickListenerD(adapter, station);
    }

    @Override
    public void onClick(View view) {
        adapter.onStationClickD(station, view);
    }
}
