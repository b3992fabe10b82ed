package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.widget.MessageDialog;

final class TripSureListener implements MessageDialog.OnSelectListener {
    private final TripActivity activity;

    private TripSureListener(TripActivity activity) {
        this.activity = activity;
    }

    public static MessageDialog.OnSelectListener create(TripActivity activity) {
        return new TripSureListener(activity);
    }

    @Override
    public void OnSureClick() {
        // Built only through create. Confirming the dialog calls goBackFromStartCollect on the
        // activity.
        activity.goBackFromStartCollect();
    }
}
