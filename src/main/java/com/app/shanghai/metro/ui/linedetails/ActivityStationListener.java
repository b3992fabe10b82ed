/*
 * Connects the ring adapter's station-click callback to the screen, so each tapped Station goes
 * straight to LineDetailsActivity.openStation.
 */
package com.app.shanghai.metro.ui.linedetails;

import com.app.shanghai.metro.output.Station;

final class ActivityStationListener implements LineRingAdapter.StationClickListener {
    private final LineDetailsActivity activity;

    private ActivityStationListener(LineDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new wrapper, and that wrapper holds the given activity for as long as
     * the adapter keeps the listener.
     */
    public static LineRingAdapter.StationClickListener create(LineDetailsActivity activity) {
        return new ActivityStationListener(activity);
    }

    @Override
    public void onStationClick(Station station) {
        activity.openStation(station);
    }
}
