/*
 * Deferred task that refreshes the station labels with true, skipping the work if the activity is
 * finishing or destroyed by the time it runs.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

class ReloadRunnable implements Runnable {
    final ArrivalRemindingActivity activity;

    ReloadRunnable(ArrivalRemindingActivity arrivalRemindingActivity) {
        activity = arrivalRemindingActivity;
    }

    @Override
    public void run() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.updateStationLabels(true);
        }
    }
}
