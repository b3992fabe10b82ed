/*
 * Click handler for the up-centre slot of a type 2 row. It holds the adapter and the Station bound
 * there, and on a click passes both, with the clicked view, to onStationClickC.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.view.View;

import com.app.shanghai.metro.output.Station;

final class StationClickListenerC implements View.OnClickListener {
    private final LineRingAdapter adapter;
    private final Station upStation2;

    private StationClickListenerC(LineRingAdapter adapter, Station upStation2) {
        this.adapter = adapter;
        this.upStation2 = upStation2;
    }

    public static View.OnClickListener create(LineRingAdapter adapter, Station upStation2) {
        return new StationClickListenerC(adapter, upStation2);
    }

    @Override
    public void onClick(View view) {
        adapter.onStationClickC(upStation2, view);
    }
}
