/*
 * Forwards a click on one entry to the activity's onLineSelected, passing the entry's index, its
 * on and off icons, its station model and the clicked view. All of these except the view are fixed
 * when create builds the listener. The activity decides what to do with the icons; this class only
 * carries the values, so every entry can share one handler method.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.app.shanghai.metro.output.StationModel;

final class StationClickListener implements View.OnClickListener {
    private final StationDetailsActivity activity;
    /**
     * Passed to onLineSelected unchanged; that method defines what the index means.
     */
    private final int                    index;
    private final Drawable               iconOn;
    private final Drawable               iconOff;
    private final StationModel           station;

    private StationClickListener(StationDetailsActivity activity, int index, Drawable iconOn, Drawable iconOff, StationModel station) {
        this.activity = activity;
        this.index = index;
        this.iconOn = iconOn;
        this.iconOff = iconOff;
        this.station = station;
    }

    public static View.OnClickListener create(StationDetailsActivity activity, int index, Drawable iconOn, Drawable iconOff, StationModel station) {
        return new StationClickListener(activity, index, iconOn, iconOff, station);
    }

    @Override
    public void onClick(View view) {
        this.activity.onLineSelected(this.index, this.iconOn, this.iconOff, this.station, view);
    }
}
