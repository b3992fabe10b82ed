/*
 * Forwards a click to the activity's onCollectClick with the boolean captured at creation, so the
 * activity receives the collected state this listener was built for.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.view.View;

final class FlagClickListener implements View.OnClickListener {
    private final StationDetailsActivity activity;
    /**
     * The flag is fixed when the listener is built, so a changed state needs a new listener from
     * create.
     */
    private final boolean                enabled;

    private FlagClickListener(StationDetailsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    public static View.OnClickListener create(StationDetailsActivity activity, boolean enabled) {
        return new FlagClickListener(activity, enabled);
    }

    @Override
    public void onClick(View view) {
        this.activity.onCollectClick(this.enabled, view);
    }
}
