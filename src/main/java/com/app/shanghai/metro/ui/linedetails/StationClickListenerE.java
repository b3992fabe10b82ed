/*
 * Click handler for a type 1 single-station row. It holds the adapter and the Station bound to
 * that slot, and on a click passes both, with the clicked view, to onStationClickE.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.view.View;

import com.app.shanghai.metro.output.Station;

final class StationClickListenerE implements View.OnClickListener {
    private final LineRingAdapter adapter;
    private final Station upStation;

    private StationClickListenerE(LineRingAdapter adapter, Station upStation) {
        this.adapter = adapter;
        this.upStation = upStation;
    }

    public static View.OnClickListener create(LineRingAdapter adapter, Station upStation) {
        return new StationClickListenerE(adapter, upStation);
    }

    @Override
    public void onClick(View view) {
        adapter.onStationClickE(upStation, view);
    }
}
