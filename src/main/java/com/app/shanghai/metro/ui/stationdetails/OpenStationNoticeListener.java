/*
 * Confirm handler for a MessageDialog: when the sure button is tapped it calls the activity's
 * openStationNotice. Because the constructor is private, create is the only way to build it.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.widget.MessageDialog;

final class OpenStationNoticeListener implements MessageDialog.OnSelectListener {
    private final StationDetailsActivity activity;

    private OpenStationNoticeListener(StationDetailsActivity activity) {
        this.activity = activity;
    }

    public static MessageDialog.OnSelectListener create(StationDetailsActivity activity) {
        return new OpenStationNoticeListener(activity);
    }

    @Override
    public void OnSureClick() {
        this.activity.openStationNotice();
    }
}
