/*
 * Confirm handler for a MessageDialog on the station details screen: OnSureClick opens station
 * search on the activity, and create returns it typed as the listener while the constructor stays
 * private.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.widget.MessageDialog;

final class StationDetailsDialogListener implements MessageDialog.OnSelectListener {
    private final StationDetailsActivity activity;

    private StationDetailsDialogListener(StationDetailsActivity activity) {
        this.activity=activity;
    }

    public static MessageDialog.OnSelectListener create(StationDetailsActivity activity) {
        return new StationDetailsDialogListener(activity);
    }

    @Override public void OnSureClick() {
        activity.openStationSearch();
    }
}
