/*
 * Click handler for the single slot of a type 4 ring-end row. It holds the adapter and the Station
 * bound to that slot, and on a click passes both, with the clicked view, to onStationClickA.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.view.View;

import com.app.shanghai.metro.output.Station;

final class StationClickListenerA implements View.OnClickListener {
    private final LineRingAdapter adapter;
    private final Station station;

    private StationClickListenerA(LineRingAdapter adapter, Station station) {
        this.adapter = adapter;
        this.station = station;
    }

    public static View.OnClickListener create(LineRingAdapter adapter, Station station) {
        return new StationClickListenerA(adapter, station);
    }

    @Override
    public void onClick(View view) {
        adapter.onStationClickA(station, view);
    }
}
