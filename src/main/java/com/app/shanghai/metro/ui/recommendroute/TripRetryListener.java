package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.widget.MessageDialog;

final class TripRetryListener implements MessageDialog.OnSelectListener {
    private final TripActivity activity;

    private TripRetryListener(TripActivity activity) {
        this.activity = activity;
    }

    public static MessageDialog.OnSelectListener create(TripActivity activity) {
        return new TripRetryListener(activity);
    }

    @Override
    public void OnSureClick() {
        // Built only through create. Confirming this dialog calls goBackFromEndCollect on the
        // activity.
        activity.goBackFromEndCollect();
    }
}
